package dev.velvora.rats.platform.transfer;

import net.minecraft.world.item.ItemStack;

/** A fluid handler that also exposes the item that carries it. */
public interface ItemFluidHandler extends FluidHandler {
    /**
     * Returns the item carrying the fluid, as this handler currently holds it.
     */
    ItemStack getContainer();
}
