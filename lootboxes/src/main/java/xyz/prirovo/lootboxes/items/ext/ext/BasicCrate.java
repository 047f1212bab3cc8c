/*
 * Basic crate: a single-stack LootboxItem whose table mixes Create materials, iron, gold,
 * diamonds, the numismatics:cog item and netherite. Vanilla items come from Items constants, and
 * the others are looked up by namespaced id.
 */
package xyz.prirovo.lootboxes.items.ext.ext;

import java.util.HashMap;

import net.minecraft.world.item.Items;

import xyz.prirovo.lootboxes.items.ext.LootboxItem;
import xyz.prirovo.lootboxes.lootbox.LootboxReward;
import xyz.prirovo.lootboxes.lootbox.LootboxRewardRarity;
import xyz.prirovo.lootboxes.util.ItemUtil;

public class BasicCrate extends LootboxItem {
    public BasicCrate() {
        // Stacks are capped at one, so the shrink(1) in LootboxItem.use empties the held slot.
        super(
                new Properties().stacksTo(1),
                new HashMap<LootboxReward, Integer>() {{
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:andesite_alloy"),
                            32,
                            LootboxRewardRarity.COMMON
                    ), 400);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:andesite_alloy_block"),
                            8,
                            LootboxRewardRarity.UNCOMMON
                    ), 200);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:brass_ingot"),
                            16,
                            LootboxRewardRarity.COMMON
                    ), 250);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:brass_block"),
                            4,
                            LootboxRewardRarity.UNCOMMON
                    ), 200);

                    put(new LootboxReward(
                            () -> Items.IRON_INGOT,
                            32,
                            LootboxRewardRarity.COMMON
                    ), 200);

                    put(new LootboxReward(
                            () -> Items.IRON_BLOCK,
                            8,
                            LootboxRewardRarity.UNCOMMON
                    ), 100);

                    put(new LootboxReward(
                            () -> Items.GOLD_INGOT,
                            16,
                            LootboxRewardRarity.UNCOMMON
                    ), 150);

                    // Same arguments as the gold entry above; whether this adds a second entry or
                    // replaces the first depends on how LootboxReward defines equality.
                    put(new LootboxReward(
                            () -> Items.GOLD_INGOT,
                            16,
                            LootboxRewardRarity.UNCOMMON
                    ), 150);

                    put(new LootboxReward(
                            () -> Items.DIAMOND,
                            8,
                            LootboxRewardRarity.RARE
                    ), 100);

                    // Diamond also appears above with 8 and RARE at weight 100; this one pairs 16
                    // with EPIC at weight 50.
                    put(new LootboxReward(
                            () -> Items.DIAMOND,
                            16,
                            LootboxRewardRarity.EPIC
                    ), 50);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("numismatics:cog"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 20);

                    put(new LootboxReward(
                            () -> Items.NETHERITE_INGOT,
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 25);

                    // The weights written here add up to 1850, and this smallest one, 5, is 1/370
                    // of that.
                    put(new LootboxReward(
                            () -> Items.NETHERITE_BLOCK,
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 5);
                }}
        );
    }
}
