/*
 * Defines the server-to-client message that starts a lootbox opening, carrying the serialized reel
 * and the winning reward as two UTF-8 strings.
 */
package xyz.prirovo.lootboxes.payload;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record OpenLootboxPayload(String reelData, String winReward) implements CustomPacketPayload {
    public static final Type<OpenLootboxPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("lootboxes", "open_lootbox"));

    /**
     * Fields are written and read in the listed order, reelData then winReward, and are passed to
     * the constructor in that same order.
     */
    public static final StreamCodec<FriendlyByteBuf, OpenLootboxPayload> CODEC = StreamCodec.composite(
        ByteBufCodecs.STRING_UTF8, OpenLootboxPayload::reelData,
        ByteBufCodecs.STRING_UTF8, OpenLootboxPayload::winReward,
        OpenLootboxPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
