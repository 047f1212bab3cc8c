// Stand-in for Minecraft 1.21.1: the game's client, with its player, connection, screen, font and sounds.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public Player player;
    public Screen screen;
    private ClientPacketListener connection;
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void connect(ServerPlayer serverPlayer) {
        player = new Player(serverPlayer.getName().getString());
        connection = new ClientPacketListener(serverPlayer);
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // Every screen gets a fixed 427 by 240 size here, unlike the game, which uses the
            // window's scaled size.
            screen.init(this, 427, 240);
        }
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }
}
