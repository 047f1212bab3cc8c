// Stand-in for Minecraft 1.21.1: the game's item registry.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * Unlike Minecraft, unregistered ids of unclaimed namespaces get a fresh plain item.
     */
    public static final DefaultedRegistry<Item> ITEM = new DefaultedRegistry<>(
        ResourceLocation.fromNamespaceAndPath("minecraft", "air"), () -> new Item(new Item.Properties()));
}
