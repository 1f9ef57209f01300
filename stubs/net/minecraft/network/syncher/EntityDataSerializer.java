// Stand-in for Minecraft: how synced entity data travels.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
