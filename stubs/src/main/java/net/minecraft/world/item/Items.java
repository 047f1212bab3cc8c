// Stand-in for Minecraft 1.21.1: the vanilla items that the mod names, resolved from the item registry by id.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = get("air");
    public static final Item BREAD = get("bread");
    public static final Item DIAMOND = get("diamond");
    public static final Item ELYTRA = get("elytra");
    public static final Item GOLD_INGOT = get("gold_ingot");
    public static final Item IRON_BLOCK = get("iron_block");
    public static final Item IRON_INGOT = get("iron_ingot");
    public static final Item NETHERITE_BLOCK = get("netherite_block");
    public static final Item NETHERITE_INGOT = get("netherite_ingot");
    public static final Item NETHER_STAR = get("nether_star");
    public static final Item OBSIDIAN = get("obsidian");
    public static final Item SLIME_BALL = get("slime_ball");
    public static final Item WITHER_SKELETON_SKULL = get("wither_skeleton_skull");

    private static Item get(String path) {
        // Looks items up as plain registry values, whereas the game's Items creates each item with
        // its own class and properties.
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("minecraft", path)).orElseThrow();
    }
}
