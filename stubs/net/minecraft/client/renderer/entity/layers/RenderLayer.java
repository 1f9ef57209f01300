// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;

public abstract class RenderLayer<S extends LivingEntityRenderState, M extends Model> {
	private final LivingEntityRenderer<?, S, M> parent;

	protected RenderLayer(LivingEntityRenderer<?, S, M> parent) { this.parent = parent; }

	public M getParentModel() { return parent.model; }

	public abstract void submit(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.SubmitNodeCollector collector, int light, S state);
}
