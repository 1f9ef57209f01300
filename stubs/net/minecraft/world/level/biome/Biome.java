// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.GenerationStep.*;
import net.minecraft.world.level.levelgen.placement.*;

public class Biome {
	private final MobSpawnSettings mobSettings = new MobSpawnSettings();
	private final Features features = new Features();

	public MobSpawnSettings getMobSettings() { return mobSettings; }
	public Features getGenerationSettings() { return features; }

	public static class Features {
		public final Map<Decoration, List<ResourceKey<PlacedFeature>>> steps = new HashMap<>();

		/**
		 * Adding to a biome works here, though Minecraft's generation settings are fixed once
		 * built.
		 */
		public void addFeature(Decoration step, ResourceKey<PlacedFeature> feature) {
			steps.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
		}
	}
}
