// Stand-in for Fabric API: biome selectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> all() { return c -> true; }
    public static Predicate<BiomeSelectionContext> tag(TagKey<Biome> tag) { return c -> c.biome().is(tag); }
}
