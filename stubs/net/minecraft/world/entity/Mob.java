// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class Mob extends LivingEntity {
	public boolean leftHanded, persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createMobAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH); }

	// Spawners ignore the ground; else a block must be below.
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level,
											 EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// Any block that is not air counts here, where Minecraft asks the block below whether it
		// is a valid spawn.
		return reason == EntitySpawnReason.SPAWNER
			|| !level.getBlockState(new BlockPos(pos.getX(), pos.getY() - 1, pos.getZ())).is(Blocks.AIR);
	}

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
										EntitySpawnReason reason, SpawnGroupData data) {
		leftHanded = level.getRandom().nextFloat() < 0.05F;
		return data;
	}

	public void setPersistenceRequired() { persistenceRequired = true; }
}
