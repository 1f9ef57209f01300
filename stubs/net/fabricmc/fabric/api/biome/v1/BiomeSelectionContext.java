// Stand-in for Fabric API: a biome being selected.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public record BiomeSelectionContext(Holder<Biome> biome) {}
