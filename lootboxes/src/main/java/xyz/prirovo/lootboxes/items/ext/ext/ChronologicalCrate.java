/*
 * Chronological crate: a single-stack LootboxItem whose 48 entries, the most of the four crates,
 * come from brewery, bakery, Create and several add-on namespaces. Entries are grouped by rarity,
 * with one weight per group: COMMON 50, UNCOMMON 40, RARE 30, EPIC 20 or 15, and LEGENDARY 10. The
 * exception is the mod's own chronological core, which is LEGENDARY at 50. The written weights
 * total 1320.
 */
package xyz.prirovo.lootboxes.items.ext.ext;

import java.util.HashMap;

import net.minecraft.world.item.Items;

import xyz.prirovo.lootboxes.items.ext.LootboxItem;
import xyz.prirovo.lootboxes.lootbox.LootboxReward;
import xyz.prirovo.lootboxes.lootbox.LootboxRewardRarity;
import xyz.prirovo.lootboxes.util.ItemUtil;

public class ChronologicalCrate extends LootboxItem {
    public ChronologicalCrate() {
        // With a stack limit of one, each use spends a whole stack, and the map literal below
        // becomes this crate's weightedLootTable.
        super(
                new Properties().stacksTo(1),
                new HashMap<LootboxReward, Integer>() {{
                    // Each COMMON entry carries weight 50; the four of them add up to 200 of the
                    // table's 1320.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("brewery:beer_hops"),
                            8,
                            LootboxRewardRarity.COMMON
                    ), 50);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("brewery:beer_haley"),
                            8,
                            LootboxRewardRarity.COMMON
                    ), 50);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("brewery:beer_oat"),
                            8,
                            LootboxRewardRarity.COMMON
                    ), 50);

                    // The croissant keeps COMMON weight 50 but takes the integer argument 16
                    // rather than the brewery entries' 8.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("bakery:croissant"),
                            16,
                            LootboxRewardRarity.COMMON
                    ), 50);

                    // Thirteen UNCOMMON entries follow, each at weight 40, for a total of 520, the
                    // largest share of any rarity group in this table.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:blaze_burner"),
                            2,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:steam_engine"),
                            2,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:precision_mechanism"),
                            2,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    // Brass ingot and andesite alloy below also appear in the basic crate's table,
                    // there as COMMON with 16 and 32; here they are UNCOMMON with 8 and 16.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:brass_ingot"),
                            8,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    // Casing and alloy take the integer argument 16 while the alloy block below
                    // drops to 4, yet all three keep weight 40.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:andesite_casing"),
                            16,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:andesite_alloy"),
                            16,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:andesite_alloy_block"),
                            4,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:propeller"),
                            2,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:whisk"),
                            2,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    // Blaze cake is an UNCOMMON entry at weight 40 here; its creative variant near
                    // the end is LEGENDARY at 10.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:blaze_cake"),
                            16,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:electron_tube"),
                            4,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    // Slime ball is the only vanilla item in this table, so it is referenced
                    // through an Items constant rather than a string lookup.
                    put(new LootboxReward(
                            () -> Items.SLIME_BALL,
                            8,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("terisadditions:cigarette"),
                            8,
                            LootboxRewardRarity.UNCOMMON
                    ), 40);

                    // Seven RARE entries at weight 30 follow, adding up to 210.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("simulated:engine_assembly"),
                            2,
                            LootboxRewardRarity.RARE
                    ), 30);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("simulated:spring"),
                            4,
                            LootboxRewardRarity.RARE
                    ), 30);

                    // The envelope takes the integer argument 32 here, while the heavensent crate
                    // lists the same id with 64 as COMMON.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("aeronautics:white_envelope"),
                            32,
                            LootboxRewardRarity.RARE
                    ), 30);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("aeronautics:adjustable_burner"),
                            2,
                            LootboxRewardRarity.RARE
                    ), 30);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("offroad:rockcutting_wheel"),
                            2,
                            LootboxRewardRarity.RARE
                    ), 30);

                    // Platinum ingot and thruster share a namespace and both take 4; the creative
                    // thruster near the end is LEGENDARY at 10.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("createpropulsion:platinum_ingot"),
                            4,
                            LootboxRewardRarity.RARE
                    ), 30);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("createpropulsion:thruster"),
                            4,
                            LootboxRewardRarity.RARE
                    ), 30);

                    // Four EPIC entries at weight 20 come first, then fourteen EPIC entries at 15;
                    // rarity is passed explicitly and is not derived from weight, so two weight
                    // tiers share one rarity.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:wrench"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 20);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:goggles"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 20);

                    // The aviators_goggles entry matches the Create goggles above exactly: integer
                    // 1, EPIC, weight 20.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("aeronautics:aviators_goggles"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 20);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("simulated:plunger_launcher"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 20);

                    // The fourteen entries at weight 15 add up to 210, the same as the whole RARE
                    // group above.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:lucky_scarf"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:crystal_heart"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:universal_attractor"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:golden_hook"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:warp_drive"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:pocket_piston"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:power_glove"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    // From here to the end of the EPIC block the namespace changes, but every
                    // entry keeps weight 15 and integer argument 1.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:springy_boot"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:roller_skate"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:cut_glass_boot"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:sphere_of_self_sacrifice"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    // Hunting belt is also in the voidbound crate's table, there as EPIC at weight
                    // 5.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:hunting_belt"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:clot_of_time"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("relics:experience_disperser"),
                            1,
                            LootboxRewardRarity.EPIC
                    ), 15);

                    // The mod's own core, registered in ModItems, is resolved by its full id; at
                    // weight 50 it equals the other five LEGENDARY entries combined.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("lootboxes:chronological_core"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 50);

                    // Everlasting beef is in the voidbound crate too, there at weight 2 rather
                    // than 10.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("artifacts:everlasting_beef"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 10);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("createmechanicalcompanion:mechanical_wolf_link"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 10);

                    // Creative blaze cake at weight 10 is one fifth of the core's 50.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("create:creative_blaze_cake"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 10);

                    put(new LootboxReward(
                            () -> ItemUtil.getItem("createpropulsion:creative_thruster"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 10);

                    // Last entry; the LEGENDARY group totals 100 of the table's 1320, a ratio of
                    // about 7.6 percent.
                    put(new LootboxReward(
                            () -> ItemUtil.getItem("aeronautics_utility_objects:creative_hydraulic_rod"),
                            1,
                            LootboxRewardRarity.LEGENDARY
                    ), 10);
                }}
        );
    }
}
