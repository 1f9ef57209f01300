// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public class BiomeModifications {
	private static final List<Consumer<Holder.Reference<Biome>>> MODIFIERS = new ArrayList<>();

	public static BiomeModification create(Identifier id) { return new BiomeModification(id); }

	public static void apply(Registry<Biome> biomes) { MODIFIERS.forEach(m -> biomes.listElements().forEach(m)); }

	public record BiomeModification(Identifier id) {
		/**
		 * Ignores phase and id; Fabric runs modifications grouped by phase.
		 */
		public BiomeModification add(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, Consumer<BiomeModificationContext> modifier) {
			MODIFIERS.add(b -> { if (selector.test(new BiomeSelectionContext(b))) modifier.accept(new BiomeModificationContext(b.value())); });
			return this;
		}
	}
}
