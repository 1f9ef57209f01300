// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
	public final BlockPos pos;
	public final BlockState state;

	/**
	 * Takes no BlockEntityType, unlike Minecraft's constructor.
	 */
	public BlockEntity(BlockPos pos, BlockState state) {
		this.pos = pos;
		this.state = state;
	}
}
