// Stand-in for Minecraft 1.21.1: a server player's connection, sending payloads to its client.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
    private final Minecraft client;

    public ServerGamePacketListenerImpl(Minecraft client) {
        this.client = client;
    }

    public void send(CustomPacketPayload payload) {
        PayloadRegistrar.deliver(payload, true, client.player);
    }
}
