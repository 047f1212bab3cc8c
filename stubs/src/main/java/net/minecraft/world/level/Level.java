// Stand-in for Minecraft 1.21.1: the world an item is used in.
package net.minecraft.world.level;

public class Level {
}
