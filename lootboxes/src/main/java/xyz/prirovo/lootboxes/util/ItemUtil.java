/*
 * Looks up a registered item by its namespaced id string, returning null when none is found.
 */
package xyz.prirovo.lootboxes.util;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemUtil {
    public static Item getItem(String key) {
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.tryParse(key)).orElse(null);
    }
}
