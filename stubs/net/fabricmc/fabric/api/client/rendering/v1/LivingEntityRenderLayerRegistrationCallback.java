// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.renderer.entity.*;

public interface LivingEntityRenderLayerRegistrationCallback {
	Event<LivingEntityRenderLayerRegistrationCallback> EVENT = EventFactory.createArrayBacked(LivingEntityRenderLayerRegistrationCallback.class,
			ls -> (t, r, h, c) -> { for (var l : ls) l.registerRenderers(t, r, h, c); });

	void registerRenderers(net.minecraft.world.entity.EntityType<?> type, LivingEntityRenderer<?, ?, ?> renderer,
			java.util.function.Consumer<net.minecraft.client.renderer.entity.layers.RenderLayer> helper, EntityRendererProvider.Context context);
}
