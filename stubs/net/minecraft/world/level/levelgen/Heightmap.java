// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
	/**
	 * Lacks Minecraft's worldgen-only WORLD_SURFACE_WG and OCEAN_FLOOR_WG.
	 */
	public enum Types { WORLD_SURFACE, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES }
}
