/*
 * Mod entry point: NeoForge constructs it with the mod event bus, which it hands to ModItems so
 * the item registry attaches to that bus.
 */
package xyz.prirovo.lootboxes;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(Lootboxes.MODID)
public class Lootboxes {
    public static final String MODID = "lootboxes";

    private static final Logger LOGGER = LogUtils.getLogger();

    public Lootboxes(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
    }
}
