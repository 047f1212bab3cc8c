/*
 * Tracks each player's open lootbox session by UUID and pays out the chosen reward when a session
 * is forced to finish.
 */
package xyz.prirovo.lootboxes.lootbox;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class LootboxSessionManager {

    /**
     * Each player has at most one session, so starting a new one replaces the old one.
     */
    private static HashMap<UUID, LootboxSession> sessions = new HashMap<>();

    public static void startSession(UUID playerUUID, LootboxSession session) {
        sessions.put(playerUUID, session);
    }

    public static void endSession(UUID playerUUID) {
        sessions.remove(playerUUID);
    }

    public static LootboxSession getSession(UUID playerUUID) {
        return sessions.get(playerUUID);
    }

    public static boolean hasSession(UUID playerUUID) {
        return sessions.containsKey(playerUUID);
    }

    public static void forceCompleteSession(ServerPlayer player) {
        UUID uuid = player.getUUID();
        if (sessions.containsKey(uuid)) {
            LootboxSession session = sessions.get(uuid);

            // An AIR reward gives nothing, so the session is simply discarded.
            if (session.getWinReward().getItem() == Items.AIR) {
                sessions.remove(uuid);
                return;
            }

            ItemStack itemStack = new ItemStack(session.getWinReward().getItem());
            itemStack.setCount(session.getWinReward().getAmount());
            // If the inventory cannot take the stack, it is dropped at the player instead.
            if (!player.getInventory().add(itemStack)) {
                player.drop(itemStack, false);
            }
            // The session is removed only after the reward is given.
            sessions.remove(uuid);
        }
    }

}
