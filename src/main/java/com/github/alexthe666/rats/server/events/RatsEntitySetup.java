/*
 * Gives the rat and the pied piper their base attributes and ground spawn rules through sinks that
 * loader code passes in. Both methods read the entity types with get(), so they must run after
 * registration.
 */
package com.github.alexthe666.rats.server.events;

import com.github.alexthe666.rats.registry.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.levelgen.*;
public final class RatsEntitySetup {
	public interface SpawnPlacementSink {
		<T extends Mob> void register(EntityType<T> type, SpawnPlacementType placementType,
									  Heightmap.Types heightmapType, SpawnPlacements.SpawnPredicate<T> predicate);
	}

	public static void registerAttributes(BiConsumer<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> sink) {
		// Rats build on the plain mob attributes with 8 health, four hearts; pied pipers build on
		// the monster attributes with 40.
		sink.accept(RatsEntityRegistry.RAT.get(), Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 8));
		sink.accept(RatsEntityRegistry.PIED_PIPER.get(), Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 40));
	}

	public static void registerSpawnPlacements(SpawnPlacementSink sink) {
		// Both spawn on the ground, placed against the highest motion-blocking block that is not
		// leaves. Rats use the general mob check and pied pipers the monster check.
		sink.register(RatsEntityRegistry.RAT.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules);
		sink.register(RatsEntityRegistry.PIED_PIPER.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules);
	}
}
