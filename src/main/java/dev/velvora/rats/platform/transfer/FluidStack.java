package dev.velvora.rats.platform.transfer;

import net.minecraft.world.level.material.Fluid;

/** An amount of one fluid in millibuckets; EMPTY has no fluid. */
public record FluidStack(Fluid getFluid, int getAmount) {
    public static final FluidStack EMPTY = new FluidStack(null, 0);

    public boolean isEmpty() { return getFluid == null || getAmount <= 0; }
}
