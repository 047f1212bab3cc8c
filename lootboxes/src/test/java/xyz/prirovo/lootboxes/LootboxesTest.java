/*
 * Runs the mod against the game classes in this tree, end to end. loadMod builds the mod once and
 * routes its event subscribers to the mod bus or GAME_BUS. Before each test, the player joins the
 * shared CLIENT. Tests then use crates through the item's use method, drive the LootboxScreen with
 * ticks and clicks, and send close payloads over the connection. They check the outcome in
 * LootboxSessionManager, in the player's inventory or dropped list, and in the server log captured
 * from standard output. JUnit makes a new instance per test, so server and player are fresh each
 * time, while GAME_BUS and CLIENT carry over between tests.
 */
package xyz.prirovo.lootboxes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.prirovo.lootboxes.items.ext.LootboxItem;
import xyz.prirovo.lootboxes.lootbox.LootboxRecoveryEvents;
import xyz.prirovo.lootboxes.lootbox.LootboxReward;
import xyz.prirovo.lootboxes.lootbox.LootboxScreen;
import xyz.prirovo.lootboxes.lootbox.LootboxSession;
import xyz.prirovo.lootboxes.lootbox.LootboxSessionManager;
import xyz.prirovo.lootboxes.payload.CloseLootboxPayload;
import xyz.prirovo.lootboxes.payload.ModNetworking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LootboxesTest {
    /**
     * The four crate ids, looked up in the mod's namespace by item(); the registry and tooltip
     * tests loop over them.
     */
    private static final String[] CRATES = { "basic_crate", "heavensent_crate", "chronological_crate", "voidbound_crate" };
    /**
     * Static because loadMod registers the game-bus subscribers on it once, and
     * leavingDyingOrChangingDimensionGivesTheReward later posts logout, dimension-change and death
     * events to that same bus.
     */
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();
    /**
     * One client shared by every test, so whatever screen one test leaves open is still set when
     * the next test starts.
     */
    private static final Minecraft CLIENT = Minecraft.getInstance();

    /**
     * Built per test instance, so each test gets an empty inventory, no dropped stacks and a new
     * UUID with no session.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayer player = new ServerPlayer(server, "Alex");

    @BeforeAll
    static void loadMod() {
        IEventBus modBus = BusBuilder.builder().build();
        new Lootboxes(modBus, new ModContainer());
        // Each subscriber goes to the bus that its @EventBusSubscriber names. A class without the
        // annotation would throw NullPointerException at getAnnotation(...).bus().
        for (Class<?> subscriber : new Class<?>[] { ModNetworking.class, LootboxRecoveryEvents.class }) {
            boolean onModBus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : GAME_BUS).register(subscriber);
        }
        // Posted only after the subscribers are registered, so that any subscriber on the mod bus
        // receives it.
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    @BeforeEach
    void joinPlayer() {
        // placeNewPlayer sets player.connection and calls client.connect(player).
        // CLIENT.getConnection() and the server-to-client connection must exist before any test
        // sends a payload.
        server.getPlayerList().placeNewPlayer(player, CLIENT);
    }

    private static Item item(String name) {
        // orElseThrow turns a failed lookup into NoSuchElementException, so a missing id fails the
        // test at this call.
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath(Lootboxes.MODID, name)).orElseThrow();
    }

    private static void use(Player user, ItemStack crate) {
        // The stack is put in the main hand first because use receives only the hand and reads the
        // stack from there, as Item.use does with getItemInHand.
        user.setItemInHand(InteractionHand.MAIN_HAND, crate);
        crate.getItem().use(new Level(), user, InteractionHand.MAIN_HAND);
    }

    /**
     * Swaps System.out for an in-memory, auto-flushing stream while action runs, then returns what
     * was printed. The finally block restores the real stream even when the action throws.
     */
    private static String serverLog(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return log.toString();
    }

    private void assertRewardGiven(LootboxReward reward) {
        List<ItemStack> items = player.getInventory().items;
        // Inventory.add appends to the list, so the newest stack is last; the inventory must not
        // be empty here.
        ItemStack given = items.get(items.size() - 1);
        assertSame(reward.getItem(), given.getItem());
        assertEquals(reward.getAmount(), given.getCount());
        // A claimed reward also ends the session; a session that is still open would mean the
        // reward could be claimed again.
        assertFalse(LootboxSessionManager.hasSession(player.getUUID()));
    }

    @Test
    void loadRegistersTheSevenItems() {
        for (String crate : CRATES) {
            assertInstanceOf(LootboxItem.class, item(crate));
        }
        for (String core : new String[] { "voidbound_core", "heavensent_core", "chronological_core" }) {
            // Uses getOptional directly instead of item(), so a missing core fails with its name
            // as the message rather than with NoSuchElementException. Four crates plus three cores
            // make the seven items.
            assertTrue(BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath(Lootboxes.MODID, core)).isPresent(), core);
        }
    }

    @Test
    void openSpinAndClaim() {
        ItemStack crate = item("basic_crate").getDefaultInstance();
        use(player, crate);

        // Opening consumes the crate: the one-item stack drops from 1 to 0.
        assertEquals(0, crate.getCount());
        LootboxSession session = LootboxSessionManager.getSession(player.getUUID());
        Screen screen = assertInstanceOf(LootboxScreen.class, CLIENT.screen);
        // A click while the reel is still spinning must leave the same screen open.
        screen.mouseClicked(0, 0, 0);
        assertSame(screen, CLIENT.screen);

        // 160 ticks let the spin finish before the next click claims the reward.
        for (int tick = 0; tick < 160; tick++) {
            screen.tick();
        }
        String log = serverLog(() -> screen.mouseClicked(0, 0, 0));

        assertNull(CLIENT.screen);
        assertTrue(log.contains("Alex just unboxed "), log);
        assertTrue(log.contains(" from [Basic Crate]"), log);
        assertRewardGiven(session.getWinReward());

        // A close payload after the claim prints nothing and gives nothing more: the inventory
        // still holds one stack, the reward.
        assertEquals("", serverLog(() -> CLIENT.getConnection().send(new CloseLootboxPayload())));
        assertEquals(1, player.getInventory().items.size());
    }

    @Test
    void aClaimWithAFullInventoryDropsTheReward() {
        // Adds 36 stacks to fill Inventory.SLOTS, so the reward's own add returns false.
        for (int slot = 0; slot < Inventory.SLOTS; slot++) {
            player.getInventory().add(item("voidbound_core").getDefaultInstance());
        }
        use(player, item("basic_crate").getDefaultInstance());
        LootboxReward reward = LootboxSessionManager.getSession(player.getUUID()).getWinReward();

        // Closes through the payload without spinning; wrapped in serverLog only to keep its
        // output off the console.
        serverLog(() -> CLIENT.getConnection().send(new CloseLootboxPayload()));

        // With no free slot, the reward lands in dropped as exactly one stack carrying the rolled
        // item and amount.
        assertEquals(1, player.dropped.size());
        assertSame(reward.getItem(), player.dropped.get(0).getItem());
        assertEquals(reward.getAmount(), player.dropped.get(0).getCount());
        assertFalse(LootboxSessionManager.hasSession(player.getUUID()));
    }

    @Test
    void onlyAServerPlayerOpensACrate() {
        // Clears a screen left by an earlier test, so the null check below reflects only this use.
        CLIENT.setScreen(null);
        // A plain Player rather than a ServerPlayer: the crate must stay at count 1, with no
        // session and no screen.
        Player clientPlayer = new Player("Steve");
        ItemStack crate = item("basic_crate").getDefaultInstance();
        use(clientPlayer, crate);

        assertEquals(1, crate.getCount());
        assertFalse(LootboxSessionManager.hasSession(clientPlayer.getUUID()));
        assertNull(CLIENT.screen);
    }

    @Test
    void leavingDyingOrChangingDimensionGivesTheReward() {
        List<Function<ServerPlayer, Event>> events = List.of(
            PlayerEvent.PlayerLoggedOutEvent::new, PlayerEvent.PlayerChangedDimensionEvent::new, LivingDeathEvent::new);
        // The same player opens a voidbound crate for each of the three events. Every pass checks
        // that the session is gone, so the next pass can open a new one. Rewards pile up in the
        // inventory, which is why assertRewardGiven reads the last stack.
        for (Function<ServerPlayer, Event> event : events) {
            use(player, item("voidbound_crate").getDefaultInstance());
            LootboxSession session = LootboxSessionManager.getSession(player.getUUID());

            GAME_BUS.post(event.apply(player));

            assertRewardGiven(session.getWinReward());
        }
    }

    @Test
    void cratesHoldTheirTablesAndHandOutTheCores() {
        // Expected table sizes per crate, for example 13 entries for basic_crate. Every weight
        // must be above zero.
        Map<String, Integer> sizes = Map.of("basic_crate", 13, "heavensent_crate", 21, "chronological_crate", 48, "voidbound_crate", 17);
        sizes.forEach((crate, size) -> {
            HashMap<LootboxReward, Integer> table = ((LootboxItem) item(crate)).getWeightedLootTable();
            assertEquals(size, table.size(), crate);
            assertTrue(table.values().stream().allMatch(weight -> weight > 0), crate);
        });
        for (String kind : new String[] { "heavensent", "chronological", "voidbound" }) {
            Item core = item(kind + "_core");
            // Each non-basic crate's table must contain its matching core, compared by item
            // identity.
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
            // The translated text comes from en_us.json through Language. A missing key would show
            // the key itself here and fail.
            assertEquals("Right-click to spin the reel for a reward", tooltip.get(0).getString());
            // The order matters, because getStyle returns the formats in the order withStyle added
            // them.
            assertEquals(List.of(ChatFormatting.GRAY, ChatFormatting.ITALIC), tooltip.get(0).getStyle());
        }
    }
}
