// Stand-in for Minecraft: why an entity spawned.
package net.minecraft.world.entity;

public enum EntitySpawnReason { NATURAL, SPAWNER, EVENT, SPAWN_ITEM_USE, COMMAND }
