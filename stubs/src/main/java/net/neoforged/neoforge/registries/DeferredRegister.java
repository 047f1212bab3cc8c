// Stand-in for NeoForge 21.1: a mod's item entries, put into the item registry when the mod registers them on its bus.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String modid) {
        return new Items(modid);
    }

    public static class Items {
        private final String namespace;
        private final List<DeferredItem<?>> entries = new ArrayList<>();

        private Items(String namespace) {
            this.namespace = namespace;
            BuiltInRegistries.ITEM.addModNamespace(namespace);
        }

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            DeferredItem<I> item = new DeferredItem<>(ResourceLocation.fromNamespaceAndPath(namespace, name), factory);
            entries.add(item);
            return item;
        }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory, Item.Properties properties) {
            return register(name, () -> factory.apply(properties));
        }

        /**
         * Binds every entry at once and ignores the bus, whereas NeoForge listens on the bus and
         * registers entries when the registry event fires.
         */
        public void register(IEventBus modEventBus) {
            entries.forEach(DeferredItem::bind);
            Language.load(namespace);
        }
    }
}
