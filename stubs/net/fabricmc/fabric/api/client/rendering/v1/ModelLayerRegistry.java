// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public interface ModelLayerRegistry {
	java.util.Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new java.util.HashMap<>();

	static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> provider) { LAYERS.put(layer, provider); }
}
