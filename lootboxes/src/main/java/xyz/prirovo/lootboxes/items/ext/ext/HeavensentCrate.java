/*
 * Heavensent crate: a single-stack LootboxItem with 21 rewards, including refined radiance in
 * several forms, aeronautics items, and artifact and relic accessories, topped by the mod's
 * heavensent core, a nether star and an elytra. The written weights total 940, with every COMMON
 * entry at 75 and the LEGENDARY entries at 50 or 20.
 */
package xyz.prirovo.lootboxes.items.ext.ext;

import java.util.HashMap;

import net.minecraft.world.item.Items;

import xyz.prirovo.lootboxes.items.ext.LootboxItem;
import xyz.prirovo.lootboxes.lootbox.LootboxReward;
import xyz.prirovo.lootboxes.lootbox.LootboxRewardRarity;
import xyz.prirovo.lootboxes.util.ItemUtil;

public class HeavensentCrate extends LootboxItem {
    public HeavensentCrate() {
        // A stack limit of one means the shrink(1) on use leaves the slot empty.
        super(
                new Properties().stacksTo(1),
                new HashMap<LootboxReward, Integer>() {{
                    // Four COMMON entries at weight 75 add up to 300, about a third of 940.
                    put(new LootboxReward(
                            () -> Items.BREAD,
                            32,
                            LootboxRewardRarity.COMMON
                    ), 75);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:experience_block"),
                            16,
                            LootboxRewardRarity.COMMON
                    ), 75);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:refined_radiance_casing"),
                            16,
                            LootboxRewardRarity.COMMON
                    ), 75);

                    // The envelope takes 64 here, while the chronological crate lists the same id
                    // with 32 as RARE.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("aeronautics:white_envelope"),
                            64,
                            LootboxRewardRarity.COMMON
                    ), 75);

                    // Diamond is UNCOMMON here yet keeps the COMMON weight of 75.
                    put(new LootboxReward(
                            () -> Items.DIAMOND,
                            8,
                            LootboxRewardRarity.UNCOMMON
                    ), 75);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:refined_radiance"),
                            1,
                            LootboxRewardRarity.UNCOMMON
                    ), 50);

                    // Refined radiance appears twice: with 1 as UNCOMMON just above and with 4 as
                    // RARE here, both at weight 50.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:refined_radiance"),
                            4,
                            LootboxRewardRarity.RARE
                    ), 50);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("aeronautics:levitite"),
                            16,
                            LootboxRewardRarity.RARE
                    ), 50);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("createqol:refined_radiance_block"),
                            1,
                            LootboxRewardRarity.RARE
                    ), 50);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:cross_necklace"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 25);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:crystal_heart"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 25);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:cloud_in_a_bottle"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 25);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:aqua_dashers"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 25);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:superstitious_hat"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 25);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:midnight_mantle"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 25);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:kinetic_belt"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 25);

                    // This RARE entry sits among the EPIC ones and carries their weight of 25
                    // rather than the RARE group's 50.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("createaddition:electrum_amulet"),
                            1,
                            LootboxRewardRarity.RARE
                    ), 25);

                    // An EPIC entry at weight 75, three times any other EPIC entry here and equal
                    // to each COMMON one.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("starcatcher:dev_worm"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 75);

                    // The mod's core is fetched by its full id; its weight of 50 exceeds the 20
                    // each for the nether star and elytra, making 90 for the LEGENDARY group.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("lootboxes:heavensent_core"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 50);

                    put(new LootboxReward(
                            () -> Items.NETHER_STAR,
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 20);

                    // Elytra closes the table; the LEGENDARY total of 90 is just under a tenth of
                    // the 940.
                    put(new LootboxReward(
                            () -> Items.ELYTRA,
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 20);
                }}
        );
    }
}
