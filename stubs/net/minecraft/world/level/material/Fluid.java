// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class Fluid {
	public abstract Item getBucket();

	protected abstract boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction);

	protected abstract Vec3 getFlow(BlockGetter level, BlockPos pos, FluidState state);

	public abstract int getTickDelay(LevelReader level);

	protected abstract float getExplosionResistance();

	public abstract float getHeight(FluidState state, BlockGetter level, BlockPos pos);

	public abstract float getOwnHeight(FluidState state);

	protected abstract BlockState createLegacyBlock(FluidState state);

	public abstract boolean isSource(FluidState state);

	public abstract int getAmount(FluidState state);

	public abstract VoxelShape getShape(FluidState state, BlockGetter level, BlockPos pos);
}
