/*
 * Base item for crates: using one on the server consumes it, picks a winner from the item's
 * weighted table, records a session for the player, and sends that player's client a payload with
 * a generated reel and the winner. Subclasses supply only properties and the table, which is
 * stored by reference and exposed through a Lombok getter.
 */
package xyz.prirovo.lootboxes.items.ext;

import java.util.HashMap;
import java.util.List;

import lombok.Getter;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import xyz.prirovo.lootboxes.lootbox.LootboxReward;
import xyz.prirovo.lootboxes.lootbox.LootboxSession;
import xyz.prirovo.lootboxes.lootbox.LootboxSessionManager;
import xyz.prirovo.lootboxes.payload.OpenLootboxPayload;
import xyz.prirovo.lootboxes.util.LootboxRoller;
import xyz.prirovo.lootboxes.util.ReelGenerator;

public class LootboxItem extends Item {
    @Getter @SuppressWarnings("unused")
    public HashMap<LootboxReward, Integer> weightedLootTable;

    public LootboxItem(Properties properties, HashMap<LootboxReward, Integer> weightedLootTable) {
        super(properties);
        this.weightedLootTable = weightedLootTable;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Only a ServerPlayer passes, so on the client nothing below runs and only the inherited
        // result is returned.
        if (player instanceof ServerPlayer serverPlayer) {
            ItemStack itemStack = serverPlayer.getItemInHand(hand);

            if (itemStack.getItem() instanceof LootboxItem lootboxItem) {
                // The crate is taken before the roll, so if a later step throws, the stack has
                // already shrunk.
                itemStack.shrink(1);
                LootboxReward win = LootboxRoller.selectWinningReward(this.weightedLootTable);
                LootboxSession session = new LootboxSession(lootboxItem, win);

                LootboxSessionManager.startSession(serverPlayer.getUUID(), session);

                // The reel is built from the same table and is given the chosen winner, along with
                // the fixed arguments 30 and 40.
                String reelData = ReelGenerator.generateAndSerializeReel(this.weightedLootTable, win, 30, 40);
                String winData = win.serialize();

                serverPlayer.connection.send(new OpenLootboxPayload(reelData, winData));
            }
        }

        return super.use(level, player, hand);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // Adds a gray italic line from the lang key ahead of any lines from Item.
        tooltipComponents.add(
                Component.translatable("item.lootboxes.lootbox.description")
                        .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC)
        );

        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }
}
