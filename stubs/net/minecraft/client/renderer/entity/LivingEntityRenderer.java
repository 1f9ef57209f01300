// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;

public class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends Model> {
	public final M model;
	final net.minecraft.resources.Identifier texture;
	public final List<RenderLayer<S, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(M model, net.minecraft.resources.Identifier texture) {
		this.model = model;
		this.texture = texture;
	}

	public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }

	public final S createRenderState(T entity, float partialTick) {
		S state = (S) new LivingEntityRenderState();
		extractRenderState(entity, state, partialTick);
		return state;
	}

	public void extractRenderState(T entity, S state, float partialTick) {
		state.x = entity.getX();
		state.y = entity.getY();
		state.z = entity.getZ();
	}

	public void submit(S state, PoseStack pose, SubmitNodeCollector collector) {
		// The overlay is always the no-flash value and the colour white, whereas the game derives
		// the overlay from hurt time.
		collector.submitModel(model, state, pose, model.renderType(texture), state.lightCoords, 10 << 16, -1, null, state.outlineColor);
		for (var layer : layers) layer.submit(pose, collector, state.lightCoords, state);
	}
}
