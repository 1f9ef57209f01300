// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public interface EntityRendererRegistry {
	java.util.Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new java.util.HashMap<>();

	static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> p) { PROVIDERS.put(type, p); }
}
