// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape();

	public static VoxelShape empty() { return EMPTY; }
}
