// Stand-in for Minecraft.
package net.minecraft.world.entity.raid;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class Raid {
	private int groupsSpawned;
	// Each wave brings one raider of each type.
	private final List<EntityType<? extends Raider>> raiders;
	public final Map<Integer, List<Raider>> groups = new HashMap<>();

	public Raid(List<EntityType<? extends Raider>> raiders) { this.raiders = raiders; }

	public void spawnGroup(ServerLevel level, BlockPos pos) {
		int wave = groupsSpawned + 1;
		for (EntityType<? extends Raider> type : raiders) joinRaid(level, wave, type.create(level, EntitySpawnReason.EVENT), pos, false);
		groupsSpawned = wave;
	}

	public void joinRaid(ServerLevel level, int wave, Raider raider, BlockPos pos, boolean existing) {
		groups.computeIfAbsent(wave, w -> new ArrayList<>()).add(raider);
		raider.raid = this;
		raider.wave = wave;
		if (!existing) {
			raider.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
			// No finalizeSpawn runs here, unlike Minecraft, which finalizes a new raider before
			// adding it.
			level.addFreshEntity(raider);
		}
	}
}
