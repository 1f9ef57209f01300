// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;

public interface BlockEntityRendererRegistry {
	java.util.Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> PROVIDERS = new java.util.HashMap<>();

	static <B extends BlockEntity, S extends net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState> void register(
			BlockEntityType<? extends B> type, BlockEntityRendererProvider<B, S> p) { PROVIDERS.put(type, p); }
}
