// Stand-in for Minecraft: a fluid in a block.
package net.minecraft.world.level.material;

public final class FluidState {}
