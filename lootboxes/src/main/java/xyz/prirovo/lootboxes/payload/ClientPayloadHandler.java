/*
 * Opens the lootbox screen on the client with the serialized reel string and winning reward from a
 * received open message.
 */
package xyz.prirovo.lootboxes.payload;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

import xyz.prirovo.lootboxes.lootbox.LootboxScreen;

public class ClientPayloadHandler {
    public static void handleGuiData(OpenLootboxPayload message, Player player) {
        Minecraft.getInstance().setScreen(new LootboxScreen(message.reelData(), message.winReward()));
    }
}
