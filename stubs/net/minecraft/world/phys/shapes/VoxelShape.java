// Stand-in for Minecraft: a block shape.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {}
