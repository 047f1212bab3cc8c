// Stand-in for Minecraft 1.21.1: a player on the server, with its connection to its client.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;

    public ServerPlayer(MinecraftServer server, String name) {
        super(name);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
