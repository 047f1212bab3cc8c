package xyz.prirovo.lootboxes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.prirovo.lootboxes.items.ext.LootboxItem;
import xyz.prirovo.lootboxes.lootbox.LootboxRecoveryEvents;
import xyz.prirovo.lootboxes.lootbox.LootboxReward;
import xyz.prirovo.lootboxes.payload.ModNetworking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LootboxesTest {
    private static final String[] CRATES = { "basic_crate", "heavensent_crate", "chronological_crate", "voidbound_crate" };
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();

    @BeforeAll
    static void loadMod() {
        IEventBus modBus = BusBuilder.builder().build();
        new Lootboxes(modBus, new ModContainer());
        for (Class<?> subscriber : new Class<?>[] { ModNetworking.class, LootboxRecoveryEvents.class }) {
            boolean onModBus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : GAME_BUS).register(subscriber);
        }
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    private static Item item(String name) {
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath(Lootboxes.MODID, name)).orElseThrow();
    }

    @Test
    void cratesHoldTheirTablesAndHandOutTheCores() {
        Map<String, Integer> sizes = Map.of("basic_crate", 13, "heavensent_crate", 21, "chronological_crate", 48, "voidbound_crate", 17);
        sizes.forEach((crate, size) -> {
            HashMap<LootboxReward, Integer> table = ((LootboxItem) item(crate)).getWeightedLootTable();
            assertEquals(size, table.size(), crate);
            assertTrue(table.values().stream().allMatch(weight -> weight > 0), crate);
        });
        for (String kind : new String[] { "heavensent", "chronological", "voidbound" }) {
            Item core = item(kind + "_core");
            assertTrue(((LootboxItem) item(kind + "_crate")).getWeightedLootTable().keySet().stream().anyMatch(reward -> reward.getItem() == core), kind);
        }
    }

    @Test
    void cratesShowTheTranslatedDescription() {
        for (String crate : CRATES) {
            ItemStack stack = item(crate).getDefaultInstance();
            List<Component> tooltip = new ArrayList<>();
            stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);

            assertEquals(1, tooltip.size(), crate);
            assertEquals("Right-click to spin the reel for a reward", tooltip.get(0).getString());
            assertEquals(List.of(ChatFormatting.GRAY, ChatFormatting.ITALIC), tooltip.get(0).getStyle());
        }
    }
}
