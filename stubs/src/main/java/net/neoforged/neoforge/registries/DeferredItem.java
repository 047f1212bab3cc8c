// Stand-in for NeoForge 21.1: an item entry of a DeferredRegister, made and registered under its id when the register is.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Unlike NeoForge's DeferredItem, this stub has no get().
 */
public class DeferredItem<T extends Item> {
    private final ResourceLocation id;
    private final Supplier<? extends T> factory;

    DeferredItem(ResourceLocation id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    void bind() {
        BuiltInRegistries.ITEM.register(id, factory.get());
    }
}
