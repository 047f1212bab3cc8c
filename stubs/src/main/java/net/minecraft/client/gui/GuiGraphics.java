// Stand-in for Minecraft 1.21.1: draws a screen onto a java.awt image, in GUI coordinates through the pose stack.
// An item's icon is a blank square.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final Graphics2D graphics;
    private final AffineTransform base;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(Graphics2D graphics) {
        this.graphics = graphics;
        this.base = graphics.getTransform();
    }

    public PoseStack pose() {
        return pose;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        applyPose();
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void renderOutline(int x, int y, int width, int height, int color) {
        fill(x, y, x + width, y + 1, color);
        fill(x, y + height - 1, x + width, y + height, color);
        fill(x, y + 1, x + 1, y + height - 1, color);
        fill(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    /**
     * Replaces any earlier clip, and disableScissor clears it entirely, unlike the game's scissor
     * stack, which intersects nested areas and restores the outer one.
     */
    public void enableScissor(int x1, int y1, int x2, int y2) {
        graphics.setTransform(base);
        graphics.setClip(x1, y1, x2 - x1, y2 - y1);
    }

    public void disableScissor() {
        graphics.setClip(null);
    }

    public void renderFakeItem(ItemStack stack, int x, int y) {
        fill(x, y, x + 16, y + 16, 0xFFD8D8D8);
    }

    /**
     * Draws no shadow, though the game's drawString with these arguments draws one.
     */
    public int drawString(Font font, String text, int x, int y, int color) {
        applyPose();
        graphics.setFont(font.awtFont);
        graphics.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
        graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent());
        return x + graphics.getFontMetrics().stringWidth(text);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        graphics.setFont(font.awtFont);
        drawString(font, text, x - graphics.getFontMetrics().stringWidth(text) / 2, y, color);
    }

    private void applyPose() {
        AffineTransform transform = new AffineTransform(base);
        transform.concatenate(pose.last());
        graphics.setTransform(transform);
    }
}
