// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	LivingEntityRenderer<?, ?, ?> create(Context context);

	record Context(java.util.Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
		/**
		 * Returns the layer definition unbaked, whereas the game bakes a model part.
		 */
		public LayerDefinition bakeLayer(ModelLayerLocation layer) { return layers.get(layer).get(); }
	}
}
