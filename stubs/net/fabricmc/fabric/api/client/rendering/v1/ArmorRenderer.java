// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.item.*;

public interface ArmorRenderer {
	java.util.Map<Item, ArmorRenderer> RENDERERS = new java.util.HashMap<>();

	/**
	 * Overwrites; Fabric throws when an item already has one.
	 */
	static void register(ArmorRenderer renderer, Item... items) { for (var i : items) RENDERERS.put(i, renderer); }

	void render(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.SubmitNodeCollector collector, ItemStack stack,
			LivingEntityRenderState state, net.minecraft.world.entity.EquipmentSlot slot, int light, net.minecraft.client.model.Model contextModel);
}
