package xyz.prirovo.lootboxes.lootbox;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;

import xyz.prirovo.lootboxes.payload.CloseLootboxPayload;
import xyz.prirovo.lootboxes.util.ReelSerializer;

/**
 * Client screen that scrolls a reel of rewards to the won one, then enlarges the winner. Closing
 * it always sends CloseLootboxPayload.
 */
public class LootboxScreen extends Screen {
    private String reelData;
    private String winReward;

    private List<LootboxReward> reelItems;
    private LootboxReward winItem;

    private float animationTicks = 0f;
    /**
     * 140 ticks is 7 seconds at the client's 20 ticks per second. The celebration after it lasts
     * 20 ticks, which is 1 second.
     */
    private final float maxAnimationTicks = 140f;
    private boolean animationFinished = false;

    private float celebrationTicks = 0f;
    private final float maxCelebrationTicks = 20f;

    private final int itemWidth = 50;
    private final int itemGap = 10;
    /**
     * Each reel slot spans 60 px: a 50 px tile plus a 10 px gap.
     */
    private final int totalItemSpacing = itemWidth + itemGap;

    private int lastCenteredIndex = -1;
    private boolean playedWinSound = false;

    public LootboxScreen(String reelData, String winReward) {
        super(Component.literal("Lootbox Opening..."));
        this.reelData = reelData;
        this.winReward = winReward;
        // Both strings are decoded once here, and render works from the decoded reel and win item.
        this.reelItems = ReelSerializer.deserializeReel(reelData);
        this.winItem = LootboxReward.deserialize(winReward);
    }

    @Override
    public void tick() {
        super.tick();
        // The reel counter stops at 140, so progress never passes 1.
        if (animationTicks < maxAnimationTicks) {
            animationTicks++;
        } else {
            // The flag makes onAnimationComplete run only once, although this branch runs on every
            // later tick.
            if (!animationFinished) {
                animationFinished = true;
                onAnimationComplete();
            }

            if (celebrationTicks < maxCelebrationTicks) {
                celebrationTicks++;
            }
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        final int centerX = this.width / 2;
        final int centerY = this.height / 2;

        int panelWidth = 340;
        int panelHeight = 84;
        int panelX = centerX - panelWidth / 2;
        int panelY = centerY - panelHeight / 2;

        guiGraphics.fill(panelX - 2, panelY - 2, panelX + panelWidth + 2, panelY + panelHeight + 2, 0x90000000); // Shadow
        guiGraphics.fill(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xFF1C1C1C); // Dark background
        guiGraphics.fill(panelX, panelY, panelX + panelWidth, panelY + 2, 0xFF555555); // Top border
        guiGraphics.fill(panelX, panelY + panelHeight - 2, panelX + panelWidth, panelY + panelHeight, 0xFF555555); // Bottom border

        // partialTick smooths motion between ticks, and the clamp keeps the fraction at or below
        // 1.
        float currentTotalTicks = Math.min(animationTicks + partialTick, maxAnimationTicks);
        float linearProgress = currentTotalTicks / maxAnimationTicks;
        // This is a quintic ease-out. At linear 0.5 the eased value is 1 − 0.5^5 ≈ 0.97, so the
        // reel covers most of its distance early and creeps at the end.
        float easedProgress = 1f - (float) Math.pow(1f - linearProgress, 5);

        // indexOf returns the first reel entry equal to winItem. When nothing matches (-1), a
        // fixed index 30 is used instead.
        int winningIndex = reelItems.indexOf(winItem);
        if (winningIndex == -1) winningIndex = 30;
        // For example, index 30 gives 30 × 60 = 1800 px of travel.
        float targetScrollPos = winningIndex * totalItemSpacing;

        float currentScrollX = easedProgress * targetScrollPos;

        // A tick sound plays each time a new slot crosses the centre marker. Its pitch rises from
        // 1.0 to 1.4 as the easing completes.
        int currentCenteredIndex = Math.round(currentScrollX / totalItemSpacing);
        if (currentCenteredIndex != lastCenteredIndex && currentCenteredIndex >= 0 && currentCenteredIndex < reelItems.size()) {
            if (!animationFinished && minecraft != null) {
                float pitch = 1.0f + (easedProgress * 0.4f);
                minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.EXPERIENCE_ORB_PICKUP, pitch, 0.35f));
            }
            lastCenteredIndex = currentCenteredIndex;
        }

        int scissorWidth = 300;
        int scissorLeft = centerX - (scissorWidth / 2);

        // The clip is 300 × 60 px (centerY ± 30), inside the 340 × 84 panel, so tiles never draw
        // over the panel edges.
        guiGraphics.enableScissor(scissorLeft, centerY - 25 - 5, scissorLeft + scissorWidth, centerY + 25 + 5);

        for (int i = 0; i < reelItems.size(); i++) {
            // Once the reel finishes, the winning slot is skipped here because it is redrawn
            // enlarged below.
            if (animationFinished && i == winningIndex) continue;

            LootboxReward reward = reelItems.get(i);

            // At scroll 0, tile 0's left edge is centerX − 25, which centres the 50 px tile under
            // the marker.
            float itemX = centerX - 25 + i * totalItemSpacing - currentScrollX;

            // Tiles wholly outside the clip are skipped. A tile partly inside, from scissorLeft −
            // 50 onward, is still drawn and then clipped.
            if (itemX > scissorLeft - itemWidth && itemX < scissorLeft + scissorWidth) {
                renderReelItem(guiGraphics, reward, (int) itemX, centerY - 25);
            }
        }
        guiGraphics.disableScissor();

        // Centre marker: a 4 px gold bar, 90 px tall, with 1 px dark edges on each side.
        guiGraphics.fill(centerX - 2, centerY - 45, centerX + 2, centerY + 45, 0xFFFFCC22);
        guiGraphics.fill(centerX - 3, centerY - 45, centerX - 2, centerY + 45, 0x66000000);
        guiGraphics.fill(centerX + 2, centerY - 45, centerX + 3, centerY + 45, 0x66000000);

        if (animationFinished && winItem != null) {
            float currentCelTicks = Math.min(celebrationTicks + partialTick, maxCelebrationTicks);
            float celProgress = currentCelTicks / maxCelebrationTicks;
            // Cubic ease-out over the 20 celebration ticks.
            float celEase = 1 - (float) Math.pow(1 - celProgress, 3);

            float startScale = 1.0f;
            float targetScale = 1.8f;
            // The winner grows from 1.0x to 1.8x and rises 40 px.
            float currentScale = startScale + (targetScale - startScale) * celEase;

            float startYOffset = 0.0f;
            float targetYOffset = -40.0f;
            float currentYOffset = startYOffset + (targetYOffset - startYOffset) * celEase;

            guiGraphics.pose().pushPose();

            float itemX = centerX - 25f;
            float itemY = centerY - 25f + currentYOffset;

            // Translate to the tile centre, scale, then shift back 25 px, so the tile scales about
            // its centre. renderReelItem then draws at 0,0 in this local space.
            guiGraphics.pose().translate(itemX + 25f, itemY + 25f, 0);
            guiGraphics.pose().scale(currentScale, currentScale, 1.0f);
            guiGraphics.pose().translate(-25f, -25f, 0);

            renderReelItem(guiGraphics, winItem, 0, 0);

            guiGraphics.pose().popPose();

            // The amount prefix is left out only when the amount is exactly 1.
            guiGraphics.drawCenteredString(font, "You Won: " + (winItem.getAmount() == 1 ? "" : winItem.getAmount() + "x ") + winItem.getItem().getDescription().getString(), centerX, centerY + 60, 0x00FF00);
        }
    }

    /**
     * Clicks close the screen only after the reel has finished with a win item. Earlier clicks
     * fall through to the default handling.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (animationFinished && winItem != null) {
            onClose();
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    private void renderReelItem(GuiGraphics guiGraphics, LootboxReward reward, int x, int y) {
        int color = getRarityColor(reward.getLootboxRewardRarity());
        guiGraphics.fill(x + 2, y + 2, x + itemWidth + 2, y + itemWidth + 2, 0x55000000); // Drop Shadow
        // Keeps the rarity colour's RGB but replaces its alpha with 0x40, giving a faint tint
        // behind the icon.
        guiGraphics.fill(x, y, x + itemWidth, y + itemWidth, 0x40000000 | (color & 0xFFFFFF));
        guiGraphics.renderOutline(x, y, itemWidth, itemWidth, color);
        guiGraphics.fill(x, y + itemWidth - 5, x + itemWidth, y + itemWidth, color);

        ItemStack stack = new ItemStack(reward.getItem());
        // The 16 px item icon is centred in the 50 px tile: 25 − 8 = 17 px in from each edge.
        guiGraphics.renderFakeItem(stack, x + (itemWidth / 2) - 8, y + (itemWidth / 2) - 8);

        guiGraphics.drawString(Minecraft.getInstance().font, String.valueOf(reward.getAmount()), x + 2, y + 2, 0xFFFFFF);
    }

    /**
     * A switch expression over the enum must cover every constant, so a new rarity will not
     * compile until it gets a colour here.
     */
    private int getRarityColor(LootboxRewardRarity rarity) {
        return switch (rarity) {
            case COMMON -> 0xFF999999;
            case UNCOMMON -> 0xFF55FF55;
            case RARE -> 0xFF5555FF;
            case EPIC -> 0xFFAA00AA;
            case LEGENDARY -> 0xFFFFAA00;
        };
    }

    /**
     * Every path that reaches onClose, including closing before the reel ends, sends the payload.
     * The server then broadcasts and grants the reward.
     */
    @Override
    public void onClose() {
        if (minecraft != null && minecraft.getConnection() != null) {
            minecraft.getConnection().send(new CloseLootboxPayload());
        }
        super.onClose();
    }

    /**
     * playedWinSound keeps the fanfare to a single play per screen.
     */
    private void onAnimationComplete() {
        if (!playedWinSound && minecraft != null) {
            minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, 1.0f, 0.5f));
            playedWinSound = true;
        }
    }

    /**
     * Returning false keeps a single-player game running behind the screen.
     */
    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
