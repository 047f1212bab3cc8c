// Stand-in for Minecraft 1.21.1: plays a sound by printing its id, pitch and volume.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public void play(SimpleSoundInstance sound) {
        System.out.printf("[Sound] %s pitch %.2f volume %.2f%n", sound.sound().location(), sound.pitch(), sound.volume());
    }
}
