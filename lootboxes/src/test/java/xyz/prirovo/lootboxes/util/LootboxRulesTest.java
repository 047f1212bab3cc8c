/*
 * Tests the rules behind a spin one by one: LootboxRoller's weighted pick, ReelGenerator's reel
 * with the win placed at a chosen slot, ReelSerializer's round trip, and LootboxReward.deserialize
 * on bad input. The reward and table helpers build the inputs. assertSameReward compares rewards
 * field by field, so entries rebuilt from serialized text can still be matched.
 */
package xyz.prirovo.lootboxes.util;

import java.util.HashMap;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import xyz.prirovo.lootboxes.lootbox.LootboxReward;
import xyz.prirovo.lootboxes.lootbox.LootboxRewardRarity;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LootboxRulesTest {
    private static LootboxReward reward(Item item, int amount, LootboxRewardRarity rarity) {
        return new LootboxReward(() -> item, amount, rarity);
    }

    private static HashMap<LootboxReward, Integer> table(LootboxReward reward, int weight) {
        HashMap<LootboxReward, Integer> table = new HashMap<>();
        table.put(reward, weight);
        return table;
    }

    /**
     * Compares item identity, amount and rarity rather than object identity, because entries that
     * come back from deserializeReel are built anew.
     */
    private static void assertSameReward(LootboxReward expected, LootboxReward actual) {
        assertSame(expected.getItem(), actual.getItem());
        assertEquals(expected.getAmount(), actual.getAmount());
        assertEquals(expected.getLootboxRewardRarity(), actual.getLootboxRewardRarity());
    }

    @Test
    void rollerPicksOnlyByWeight() {
        LootboxReward weighted = reward(Items.DIAMOND, 8, LootboxRewardRarity.RARE);
        HashMap<LootboxReward, Integer> table = table(weighted, 5);
        // Zero-weight entries must never win: only the weight-5 diamond reward is returned, across
        // 50 rolls.
        table.put(reward(Items.BREAD, 32, LootboxRewardRarity.COMMON), 0);
        table.put(reward(Items.OBSIDIAN, 16, LootboxRewardRarity.UNCOMMON), 0);

        for (int i = 0; i < 50; i++) {
            // assertSame requires the roller to return the table's own key object, not a copy.
            assertSame(weighted, LootboxRoller.selectWinningReward(table));
        }
    }

    @Test
    void rollerGivesNullWithoutWeight() {
        // assertAll runs all three cases even if one fails: a null table, an empty table, and a
        // table whose only weight is 0 must each give null.
        assertAll(
            () -> assertNull(LootboxRoller.selectWinningReward(null)),
            () -> assertNull(LootboxRoller.selectWinningReward(new HashMap<>())),
            () -> assertNull(LootboxRoller.selectWinningReward(table(reward(Items.DIAMOND, 1, LootboxRewardRarity.RARE), 0)))
        );
    }

    @Test
    void reelHasFortySlotsWithTheWinAtThirty() {
        LootboxReward win = reward(Items.NETHER_STAR, 3, LootboxRewardRarity.LEGENDARY);
        HashMap<LootboxReward, Integer> table = table(reward(Items.DIAMOND, 8, LootboxRewardRarity.RARE), 1);

        // With 30 and 40, the reel has 40 slots, the win sits at index 30, and every other slot
        // comes from the table. Here that table holds only diamonds, so slot 29 is a diamond.
        List<LootboxReward> reel = ReelSerializer.deserializeReel(ReelGenerator.generateAndSerializeReel(table, win, 30, 40));

        assertEquals(40, reel.size());
        assertSameReward(win, reel.get(30));
        assertSame(Items.DIAMOND, reel.get(29).getItem());
    }

    @Test
    void reelGeneratorRejectsZeroTotalWeight() {
        HashMap<LootboxReward, Integer> table = table(reward(Items.DIAMOND, 8, LootboxRewardRarity.RARE), 0);
        LootboxReward win = reward(Items.DIAMOND, 8, LootboxRewardRarity.RARE);

        // Unlike the roller, which returns null, the generator throws IllegalArgumentException
        // when the total weight is 0.
        assertThrows(IllegalArgumentException.class, () -> ReelGenerator.generateAndSerializeReel(table, win, 30, 40));
    }

    @Test
    void reelComesBackInOrder() {
        List<LootboxReward> sent = List.of(
            reward(Items.ELYTRA, 1, LootboxRewardRarity.LEGENDARY),
            reward(Items.IRON_INGOT, 32, LootboxRewardRarity.COMMON),
            reward(Items.GOLD_INGOT, 16, LootboxRewardRarity.UNCOMMON)
        );

        // A serialize-then-deserialize round trip must keep the count, the order and every field.
        List<LootboxReward> received = ReelSerializer.deserializeReel(ReelSerializer.serializeReel(sent));

        assertEquals(sent.size(), received.size());
        for (int i = 0; i < sent.size(); i++) {
            assertSameReward(sent.get(i), received.get(i));
        }
    }

    @Test
    void malformedEntryGivesNull() {
        // A two-part entry is malformed and must give null instead of throwing.
        assertNull(LootboxReward.deserialize("minecraft:diamond|8"));
    }
}
