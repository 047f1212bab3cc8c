/*
 * Builds the list of rewards shown on a lootbox reel and returns it serialized through
 * ReelSerializer. The slot at targetIndex holds the winning reward chosen beforehand. Every other
 * slot gets its own weighted draw from the table, using the same subtract-until-negative scheme as
 * LootboxRoller.
 */
package xyz.prirovo.lootboxes.util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.prirovo.lootboxes.lootbox.LootboxReward;

public class ReelGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateAndSerializeReel(HashMap<LootboxReward, Integer> weightedLootTable, LootboxReward winItem, int targetIndex, int totalItems) {
        List<LootboxReward> reel = new ArrayList<>();

        int totalWeight = 0;
        for (int weight : weightedLootTable.values()) {
            totalWeight += weight;
        }

        // A total of zero or less would make nextInt throw anyway, so it is rejected up front with
        // a clearer message.
        if (totalWeight <= 0) {
            throw new IllegalArgumentException("Total weight of the loot table must be greater than 0!");
        }

        for (int i = 0; i < totalItems; i++) {
            // Only this index is forced to the winner; other slots are drawn independently, so the
            // winning reward can also appear elsewhere on the reel.
            if (i == targetIndex) {
                reel.add(winItem);
            } else {
                LootboxReward randomItem = getRandomReward(weightedLootTable, totalWeight);
                reel.add(randomItem);
            }
        }

        return ReelSerializer.serializeReel(reel);
    }

    private static LootboxReward getRandomReward(HashMap<LootboxReward, Integer> lootTable, int totalWeight) {
        int value = RANDOM.nextInt(totalWeight);

        for (Map.Entry<LootboxReward, Integer> entry : lootTable.entrySet()) {
            value -= entry.getValue();
            if (value < 0) {
                return entry.getKey();
            }
        }

        return lootTable.keySet().iterator().next();
    }
}
