/*
 * Converts a reel to and from a comma-separated string of each reward's own serialized form, so
 * the whole reel fits in one string field.
 */
package xyz.prirovo.lootboxes.util;

import java.util.ArrayList;
import java.util.List;

import xyz.prirovo.lootboxes.lootbox.LootboxReward;

public class ReelSerializer {
    public static String serializeReel(List<LootboxReward> reel) {
        StringBuilder serialized = new StringBuilder();

        for (LootboxReward reward : reel) {
            serialized.append(reward.serialize()).append(",");
        }

        // Removes the trailing comma; an empty reel becomes an empty string.
        if (serialized.length() > 0)
            serialized.setLength(serialized.length() - 1);

        return serialized.toString();
    }

    public static List<LootboxReward> deserializeReel(String serializedReel) {
        List<LootboxReward> reel = new ArrayList<>();

        // Every comma counts as a separator, so a serialized reward must not contain one.
        String[] rewards = serializedReel.split(",");
        for (String reward : rewards) {
            reel.add(LootboxReward.deserialize(reward));
        }

        return reel;
    }
}
