// Stand-in for Fabric API.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public final class BlockApiLookup<A, C> {
	private final List<BlockApiProvider<A, C>> providers = new ArrayList<>();

	public void registerFallback(BlockApiProvider<A, C> provider) { providers.add(provider); }

	/** A null state is read from the level. */
	public A find(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
		// A null blockEntity stays null here; Fabric reads it from the level.
		BlockState read = state == null ? level.getBlockState(pos) : state;
		return providers.stream().map(p -> p.find(level, pos, read, blockEntity, context))
				.filter(Objects::nonNull).findFirst().orElse(null);
	}

	public interface BlockApiProvider<A, C> {
		A find(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context);
	}
}
