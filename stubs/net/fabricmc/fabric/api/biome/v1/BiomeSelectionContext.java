// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;

public record BiomeSelectionContext(Holder<Biome> biome) {}
