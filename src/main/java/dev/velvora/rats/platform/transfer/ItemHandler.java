/*
 * Contract for slot-indexed inventory access: reading stacks, simulated or real insertion and
 * extraction, and per-slot limits and item validity.
 */
package dev.velvora.rats.platform.transfer;

import net.minecraft.world.item.ItemStack;

/** Minimal view of inventory slots. */
public interface ItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
    ItemStack extractItem(int slot, int amount, boolean simulate);
    int getSlotLimit(int slot);
    boolean isItemValid(int slot, ItemStack stack);
}
