/*
 * Picks one reward from a weighted table, so each reward's chance is its weight divided by the
 * total. Returns null for a null or empty table, or for a total weight of zero or less.
 */
package xyz.prirovo.lootboxes.util;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import xyz.prirovo.lootboxes.lootbox.LootboxReward;

public class LootboxRoller {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static LootboxReward selectWinningReward(HashMap<LootboxReward, Integer> weightedLootTable) {
        if (weightedLootTable == null || weightedLootTable.isEmpty()) {
            return null;
        }

        int totalWeight = 0;
        for (int weight : weightedLootTable.values()) {
            totalWeight += weight;
        }

        if (totalWeight <= 0) return null;

        // With weights A=3 and B=1, the roll is 0 to 3. Subtracting in iteration order, rolls 0 to
        // 2 fall below zero at A and roll 3 falls below zero at B.
        int rolledValue = RANDOM.nextInt(totalWeight);

        for (Map.Entry<LootboxReward, Integer> entry : weightedLootTable.entrySet()) {
            rolledValue -= entry.getValue();
            if (rolledValue < 0) {
                return entry.getKey();
            }
        }

        return weightedLootTable.keySet().iterator().next();
    }
}
