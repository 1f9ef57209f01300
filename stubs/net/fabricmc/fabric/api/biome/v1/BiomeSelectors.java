// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;

public class BiomeSelectors {
	public static Predicate<BiomeSelectionContext> all() { return c -> true; }
	public static Predicate<BiomeSelectionContext> tag(TagKey<Biome> tag) { return c -> c.biome().is(tag); }
}
