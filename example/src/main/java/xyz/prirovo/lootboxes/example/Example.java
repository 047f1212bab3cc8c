/*
 * Boots the mod on fresh mod and game event buses, joins one player named by the first argument,
 * and opens each named crate in turn. The mod is built, its subscriber classes are registered and
 * the payload-handler event is posted before any crate is used. Each crate's screen, taken from
 * the client after use, is ticked and drawn for a fixed number of ticks, then its last frame is
 * saved as a PNG and the screen is clicked once. The player's inventory is printed at the end.
 */
package xyz.prirovo.lootboxes.example;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import xyz.prirovo.lootboxes.Lootboxes;
import xyz.prirovo.lootboxes.items.ext.LootboxItem;
import xyz.prirovo.lootboxes.lootbox.LootboxRecoveryEvents;
import xyz.prirovo.lootboxes.payload.ModNetworking;

/**
 * Plays the game's part on the stand-in game in stubs/: loads the mod as NeoForge does, joins one player,
 * and has it open each crate named on the command line, drawing the reel to a PNG per crate.
 * Arguments: a player's name, then crate ids of the mod (e.g. Alex basic_crate voidbound_crate).
 */
public class Example {
    /**
     * Each tick also draws a whole frame, but only the frame from the last tick is saved.
     */
    private static final int TICKS_TO_THE_END = 160;

    public static void main(String[] args) throws IOException {
        // With only a name and no crate ids, both crate loops run zero times and only the
        // inventory is printed.
        if (args.length == 0) {
            System.out.println("Arguments: <player name> <crate id>...");
            return;
        }

        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        new Lootboxes(modBus, new ModContainer());
        for (Class<?> subscriber : new Class<?>[] { ModNetworking.class, LootboxRecoveryEvents.class }) {
            // Reads the bus named in the class's EventBusSubscriber annotation: MOD goes to
            // modBus, and any other value goes to gameBus.
            boolean onModBus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : gameBus).register(subscriber);
        }
        // Posted only after the subscribers are registered, so a handler among them sees it.
        modBus.post(new RegisterPayloadHandlersEvent());

        MinecraftServer server = new MinecraftServer();
        Minecraft client = Minecraft.getInstance();
        ServerPlayer player = new ServerPlayer(server, args[0]);
        // Gives the server player a connection and connects the client, which sets client.player,
        // before any crate is used.
        server.getPlayerList().placeNewPlayer(player, client);

        List<ItemStack> crates = new ArrayList<>();
        for (String id : Arrays.copyOfRange(args, 1, args.length)) {
            Item item = BuiltInRegistries.ITEM.getOptional(ResourceLocation.tryParse(Lootboxes.MODID + ":" + id)).orElse(null);
            // Optional.orElse(null) leaves null for an unknown id, and null fails instanceof, so
            // such ids are reported and skipped.
            if (!(item instanceof LootboxItem)) {
                System.out.println("Unknown crate: " + id);
                continue;
            }
            ItemStack crate = item.getDefaultInstance();
            player.getInventory().add(crate);
            crates.add(crate);

            List<Component> tooltip = new ArrayList<>();
            item.appendHoverText(crate, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            System.out.println(crate.getDisplayName().getString() + ": " + tooltip.stream().map(Component::getString).toList());
        }

        for (ItemStack crate : crates) {
            player.setItemInHand(InteractionHand.MAIN_HAND, crate);
            crate.getItem().use(new Level(), player, InteractionHand.MAIN_HAND);

            Screen screen = client.screen;
            BufferedImage frame = null;
            for (int tick = 0; tick < TICKS_TO_THE_END; tick++) {
                screen.tick();
                // The image is twice the screen's GUI size, so a 427 by 240 screen gives 854 by
                // 480 pixels. The scale is set before GuiGraphics is built because GuiGraphics
                // captures the current transform as its base.
                frame = new BufferedImage(screen.width * 2, screen.height * 2, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = frame.createGraphics();
                graphics.scale(2, 2);
                screen.render(new GuiGraphics(graphics), 0, 0, 0f);
                graphics.dispose();
            }
            // Named after the item's registry path, for example basic_crate.png in the working
            // directory, and written from the last tick's frame only.
            File png = new File(BuiltInRegistries.ITEM.getKey(crate.getItem()).path() + ".png");
            ImageIO.write(frame, "png", png);
            System.out.println("Saved " + png);
            screen.mouseClicked(0, 0, 0);
        }

        System.out.println("Inventory of " + args[0] + ":");
        // Only non-empty stacks are listed, each as its count and registry id.
        for (ItemStack stack : player.getInventory().items) {
            if (!stack.isEmpty()) {
                System.out.println("  " + stack.getCount() + "x " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
            }
        }
    }
}
