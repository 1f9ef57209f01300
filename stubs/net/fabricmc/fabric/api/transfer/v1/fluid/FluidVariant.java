// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.world.level.material.*;

public record FluidVariant(Fluid getFluid) {
	public static FluidVariant of(Fluid fluid) { return new FluidVariant(fluid); }
	/**
	 * Null fluid; Fabric uses Fluids.EMPTY.
	 */
	public static FluidVariant blank() { return new FluidVariant(null); }
}
