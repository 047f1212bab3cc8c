// Stand-in for Minecraft 1.21.1: the server's players. A system message goes to the server log (standard output).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public void placeNewPlayer(ServerPlayer player, Minecraft client) {
        players.add(player);
        player.connection = new ServerGamePacketListenerImpl(client);
        client.connect(player);
    }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        System.out.println("[Server] " + message.getString());
    }
}
