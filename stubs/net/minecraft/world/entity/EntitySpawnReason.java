// Stand-in for Minecraft.
package net.minecraft.world.entity;

public enum EntitySpawnReason { NATURAL, SPAWNER, EVENT, SPAWN_ITEM_USE, COMMAND }
