// Stand-in for Fabric API: mod model layers, built when a renderer bakes them.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public interface ModelLayerRegistry {
    java.util.Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new java.util.HashMap<>();

    static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> provider) { LAYERS.put(layer, provider); }
}
