/*
 * Defines an empty message sent from client to server when the lootbox screen closes; its codec
 * writes nothing and always decodes to one shared instance.
 */
package xyz.prirovo.lootboxes.payload;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record CloseLootboxPayload() implements CustomPacketPayload {
    /**
     * Both sides must register this same id under the lootboxes namespace for the message to be
     * routed.
     */
    public static final Type<CloseLootboxPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("lootboxes", "close_lootbox"));

    public static final StreamCodec<FriendlyByteBuf, CloseLootboxPayload> CODEC =
        StreamCodec.unit(new CloseLootboxPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
