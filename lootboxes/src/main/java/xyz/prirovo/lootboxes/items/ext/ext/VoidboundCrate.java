/*
 * Voidbound crate: a single-stack LootboxItem with 17 rewards built around shadow steel, vanilla
 * nether items, and relic and artifact accessories, capped by the mod's voidbound core, a mace and
 * everlasting beef. Its written weights sum to only 154, so a weight of 5 here is a far larger
 * slice of the table than a 5 in the basic crate's 1850.
 */
package xyz.prirovo.lootboxes.items.ext.ext;

import java.util.HashMap;

import net.minecraft.world.item.Items;

import xyz.prirovo.lootboxes.items.ext.LootboxItem;
import xyz.prirovo.lootboxes.lootbox.LootboxReward;
import xyz.prirovo.lootboxes.lootbox.LootboxRewardRarity;
import xyz.prirovo.lootboxes.util.ItemUtil;

public class VoidboundCrate extends LootboxItem {
    public VoidboundCrate() {
        super(
                new Properties().stacksTo(1),
                new HashMap<LootboxReward, Integer>() {{
                    // The two COMMON shadow steel entries carry 30 and 20, together 50 of the 154.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:shadow_steel"),
                            1,
                            LootboxRewardRarity.COMMON
                    ), 30);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:shadow_steel_casing"),
                            16,
                            LootboxRewardRarity.COMMON
                    ), 20);

                    // Four UNCOMMON entries follow, at 15, 15, 15 and 10, adding up to 55, which
                    // is more than the COMMON pair.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("createqol:shadow_steel_block"),
                            1,
                            LootboxRewardRarity.UNCOMMON
                    ), 15);

                    // Wither skeleton skull, obsidian and netherite are vanilla and come from
                    // Items constants.
                    put(new LootboxReward(
                            () -> Items.WITHER_SKELETON_SKULL,
                            1,
                            LootboxRewardRarity.UNCOMMON
                    ), 15);

                    put(new LootboxReward(
                            () -> Items.OBSIDIAN,
                            16,
                            LootboxRewardRarity.UNCOMMON
                    ), 15);

                    // Netherite ingot is UNCOMMON at weight 10 here, while the basic crate lists
                    // it as LEGENDARY at 25.
                    put(new LootboxReward(
                            () -> Items.NETHERITE_INGOT,
                            1,
                            LootboxRewardRarity.UNCOMMON
                    ), 10);

                    // Eight EPIC entries at weight 5 each follow, adding up to 40.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:shield_of_retaliation"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 5);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:ring_of_the_seven_deadly_sins"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 5);

                    // Hunting belt is also in the chronological crate, there at weight 15.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:hunting_belt"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 5);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:glitchy_mantle"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 5);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:obsidian_skull"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 5);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:flame_pendant"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 5);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:withered_bracelet"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 5);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:piglin_mask"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 5);

                    // The mod's core is looked up by the full id it gets in ModItems and carries
                    // the highest LEGENDARY weight here, 5.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("lootboxes:voidbound_core"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 5);

                    // The mace goes through the string lookup with the minecraft namespace instead
                    // of an Items constant; it and the beef below each take weight 2.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("minecraft:mace"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 2);

                    // The LEGENDARY group sums to 9 of 154, about 5.8 percent of the written
                    // weight.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:everlasting_beef"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 2);
                }}
        );
    }
}
