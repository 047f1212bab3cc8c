/*
 * Declares the mod's item registry: four crates, each a LootboxItem subclass built by its
 * no-argument constructor, and three plain cores with default properties. Each entry is given as a
 * supplier or factory, so no item object exists until NeoForge fires registration on the bus
 * passed to register.
 */
package xyz.prirovo.lootboxes;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import xyz.prirovo.lootboxes.items.ext.ext.BasicCrate;
import xyz.prirovo.lootboxes.items.ext.ext.ChronologicalCrate;
import xyz.prirovo.lootboxes.items.ext.ext.HeavensentCrate;
import xyz.prirovo.lootboxes.items.ext.ext.VoidboundCrate;

@SuppressWarnings("unused")
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Lootboxes.MODID);

    public static final DeferredItem<Item> BASIC_CRATE = ITEMS.register("basic_crate", BasicCrate::new);
    public static final DeferredItem<Item> HEAVENSENT_CRATE = ITEMS.register("heavensent_crate", HeavensentCrate::new);
    public static final DeferredItem<Item> CHRONOLOGICAL_CRATE = ITEMS.register("chronological_crate", ChronologicalCrate::new);
    public static final DeferredItem<Item> VOIDBOUND_CRATE = ITEMS.register("voidbound_crate", VoidboundCrate::new);

    /**
     * Full ids become lootboxes:voidbound_core and so on; the crate tables fetch the cores by
     * those strings, so a rename here must match there.
     */
    public static final DeferredItem<Item> VOIDBOUND_CORE = ITEMS.registerItem("voidbound_core", Item::new, new Item.Properties());
    public static final DeferredItem<Item> HEAVENSENT_CORE = ITEMS.registerItem("heavensent_core", Item::new, new Item.Properties());
    public static final DeferredItem<Item> CHRONOLOGICAL_CORE = ITEMS.registerItem("chronological_core", Item::new, new Item.Properties());

    /**
     * Must run during mod construction, which is where Lootboxes calls it.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
