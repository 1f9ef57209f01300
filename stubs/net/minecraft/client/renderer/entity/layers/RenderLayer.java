// Stand-in for Minecraft: an extra pass over a living entity's model.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public abstract class RenderLayer<S extends LivingEntityRenderState, M extends Model> {
    private final LivingEntityRenderer<?, S, M> parent;

    protected RenderLayer(LivingEntityRenderer<?, S, M> parent) { this.parent = parent; }

    public M getParentModel() { return parent.model; }

    public abstract void submit(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.SubmitNodeCollector collector, int light, S state);
}
