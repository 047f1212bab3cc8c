// Stand-in for Minecraft 1.21.1: the text formats that the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY,
    ITALIC
}
