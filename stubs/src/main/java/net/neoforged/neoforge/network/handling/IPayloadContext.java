// Stand-in for NeoForge 21.1: where a payload was received, and the game thread to run its work on.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    void enqueueWork(Runnable task);

    Player player();
}
