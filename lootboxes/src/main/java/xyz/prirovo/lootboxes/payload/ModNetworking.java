/*
 * Registers the lootbox network messages during NeoForge's payload registration event on the mod
 * bus. Open messages travel from server to client and show the reel screen. Close messages travel
 * from client to server. There, an active session's reward is announced to every player, and the
 * session is then force-completed. Both handlers use enqueueWork to move their work onto the main
 * game thread.
 */
package xyz.prirovo.lootboxes.payload;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import xyz.prirovo.lootboxes.lootbox.LootboxSession;
import xyz.prirovo.lootboxes.lootbox.LootboxSessionManager;

@EventBusSubscriber(modid = "lootboxes", bus = EventBusSubscriber.Bus.MOD)
public class ModNetworking {
    @SubscribeEvent
    public static void registerNetworking(RegisterPayloadHandlersEvent event) {
        // This version string is compared during connection negotiation, so both sides need to
        // register the same version of this channel.
        final PayloadRegistrar registrar = event.registrar("lootboxes")
            .versioned("1.0.0");

        registrar.playToClient(
            OpenLootboxPayload.TYPE,
            OpenLootboxPayload.CODEC,
            (packet, context) -> {
                context.enqueueWork(() -> ClientPayloadHandler.handleGuiData(packet, context.player()));
            }
        );
        registrar.playToServer(
            CloseLootboxPayload.TYPE,
            CloseLootboxPayload.CODEC,
            (packet, context) -> {
                context.enqueueWork(() -> {
                    // Only a ServerPlayer gives access to the server and its player list; for any
                    // other player the message does nothing.
                    if (context.player() instanceof ServerPlayer player) {
                        // A close message that arrives with no active session is ignored.
                        if (LootboxSessionManager.hasSession(player.getUUID())) {
                            LootboxSession lootboxSession = LootboxSessionManager.getSession(player.getUUID());
                            // The amount prefix appears only for amounts above one: amount 3 gives
                            // "3x " before the item name, and amount 1 gives the bare name.
                            Component itemComponent = Component.literal(
                                (lootboxSession.getWinReward().getAmount() > 1 ? lootboxSession.getWinReward().getAmount() + "x " : "")
                            )
                                .append(
                                    lootboxSession
                                        .getWinReward()
                                        .getItem()
                                        .getDefaultInstance()
                                        .getDisplayName()
                                );

                            Component crateName = lootboxSession.getLootboxItem().getDefaultInstance().getDisplayName();

                            Component broadcastMessage = Component.literal("")
                                .append(player.getName())
                                .append(Component.literal(" just unboxed "))
                                .append(itemComponent)
                                .append(Component.literal(" from "))
                                .append(crateName);
                            // Passing false sends the message to chat rather than the action bar
                            // overlay.
                            player.getServer().getPlayerList().broadcastSystemMessage(broadcastMessage, false);

                            // Completion comes after the broadcast, which is built from this
                            // session's reward and lootbox item.
                            LootboxSessionManager.forceCompleteSession(player);
                        }
                    }
                });
            }
        );
    }
}
