// Stand-in for Minecraft: makes an entity renderer when resources load; all drawn entities here are living.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    LivingEntityRenderer<?, ?, ?> create(Context context);

    record Context(java.util.Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        public LayerDefinition bakeLayer(ModelLayerLocation layer) { return layers.get(layer).get(); }
    }
}
