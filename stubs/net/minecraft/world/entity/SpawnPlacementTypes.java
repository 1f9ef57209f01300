// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;

public interface SpawnPlacementTypes {
	// Air on top of a block.
	SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos).is(Blocks.AIR)
		&& !level.getBlockState(new BlockPos(pos.getX(), pos.getY() - 1, pos.getZ())).is(Blocks.AIR);
}
