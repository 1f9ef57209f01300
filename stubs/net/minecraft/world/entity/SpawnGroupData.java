// Stand-in for Minecraft: data of mobs spawned together.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
