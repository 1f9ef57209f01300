// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.client.renderer.block.*;
import net.minecraft.world.level.material.*;

public interface FluidRenderingRegistry {
	java.util.Map<Fluid, FluidModel.Unbaked> MODELS = new java.util.HashMap<>();

	static void register(Fluid fluid, FluidModel.Unbaked model) { MODELS.put(fluid, model); }
}
