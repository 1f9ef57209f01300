// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public final class SpawnPlacements {
	public static final Map<EntityType<?>, Data<?>> DATA = new HashMap<>();

	public static <T extends Mob> void register(EntityType<T> type, SpawnPlacementType placement,
												Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
		// A second registration for a type replaces the first, where Minecraft throws on duplicate
		// spawn rules.
		DATA.put(type, new Data<>(placement, heightmap, predicate));
	}

	public record Data<T extends Entity>(SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {}

	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
	}
}
