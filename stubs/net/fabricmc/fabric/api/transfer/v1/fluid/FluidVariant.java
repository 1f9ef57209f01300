// Stand-in for Fabric API: a fluid without an amount; blank has none.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.world.level.material.Fluid;

public record FluidVariant(Fluid getFluid) {
    public static FluidVariant of(Fluid fluid) { return new FluidVariant(fluid); }
    public static FluidVariant blank() { return new FluidVariant(null); }
}
