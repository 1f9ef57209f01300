// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.world.level.biome.*;

public record BiomeModificationContext(Biome biome) {
	public MobSpawnSettings getMobSpawnSettings() { return biome.getMobSettings(); }
	public Biome.Features getGenerationSettings() { return biome.getGenerationSettings(); }
}
