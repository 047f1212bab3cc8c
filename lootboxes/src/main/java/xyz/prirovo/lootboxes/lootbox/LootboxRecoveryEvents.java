/*
 * Hands a player the reward of any open lootbox session when they log out, change dimension or
 * die, by calling LootboxSessionManager.forceCompleteSession for them. Each handler acts only when
 * the entity is a ServerPlayer, so death events for other living entities are ignored. A player
 * with no session is left untouched by the manager.
 */
package xyz.prirovo.lootboxes.lootbox;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "lootboxes")
public class LootboxRecoveryEvents {

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            LootboxSessionManager.forceCompleteSession(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            LootboxSessionManager.forceCompleteSession(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            LootboxSessionManager.forceCompleteSession(serverPlayer);
        }
    }
}
