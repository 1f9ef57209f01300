// Stand-in for Minecraft: sound volume categories.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
