// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;

public class MobSpawnSettings {
	public final Map<MobCategory, List<Weighted>> spawns = new HashMap<>();

	public void addSpawn(MobCategory category, SpawnerData data, int weight) {
		spawns.computeIfAbsent(category, c -> new ArrayList<>()).add(new Weighted(data, weight));
	}

	public record Weighted(SpawnerData value, int weight) {}

	/**
	 * Nothing here rejects a minCount larger than maxCount, unlike Minecraft's codec, which
	 * rejects such data.
	 */
	public record SpawnerData(EntityType<?> type, int minCount, int maxCount) {
		public static final MapCodec<SpawnerData> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			BuiltInRegistries.ENTITY_TYPE.byNameCodec().fieldOf("type").forGetter(SpawnerData::type),
			Codec.INT.fieldOf("minCount").forGetter(SpawnerData::minCount),
			Codec.INT.fieldOf("maxCount").forGetter(SpawnerData::maxCount)
		).apply(i, SpawnerData::new));
	}
}
