// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.rendertype.*;
import org.joml.*;

public record SubmitNodeCollector(java.util.List<Submit> submits, int order) {
	public record Submit(int order, Model model, Object state, RenderType type, Matrix4f pose, int light, int color) {}

	public SubmitNodeCollector() { this(new java.util.ArrayList<>(), 0); }

	// Submissions through the result draw after those of lower orders.
	public SubmitNodeCollector order(int order) { return new SubmitNodeCollector(submits, order); }

	public void submitModel(Model model, Object state, com.mojang.blaze3d.vertex.PoseStack pose, RenderType type, int light, int overlay, int color, Object sprite, int outline) {
		// The overlay, sprite and outline arguments are dropped; only order, light and colour are
		// kept.
		submits.add(new Submit(order, model, state, type, new Matrix4f(pose.last()), light, color));
	}
}
