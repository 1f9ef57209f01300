/*
 * Gives a packet handler its player and a way to queue work.
 */
package dev.velvora.rats.platform;

import net.minecraft.world.entity.player.Player;

public interface PacketContext {
    Player player();

    void enqueueWork(Runnable handler);
}
