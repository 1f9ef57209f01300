/*
 * Exposes a vanilla Container as an item handler. Insert and extract go to the shared ItemHandlers
 * routines, with the container's own stack limit and placement check. has guards every
 * index-taking method except getSlotLimit.
 */
package dev.velvora.rats.platform.transfer;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Read/write view of every slot of a Container; slots it lacks hold and take nothing. */
public class InvWrapper implements ModifiableItemHandler {
    protected final Container container;

    public InvWrapper(Container container) { this.container = container; }

    private boolean has(int slot) { return slot >= 0 && slot < getSlots(); }

    @Override public int getSlots() { return container.getContainerSize(); }

    @Override public ItemStack getStackInSlot(int slot) { return has(slot) ? container.getItem(slot) : ItemStack.EMPTY; }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Validity is canPlaceItem for that slot. ItemHandlers also caps at the stack's own max
        // size. For example, 20 buckets into an empty slot of a 64-limit container moves 16 and
        // returns 4.
        return has(slot) ? ItemHandlers.insertIntoContainerSlot(container, slot, stack, simulate,
                container.getMaxStackSize(), container.canPlaceItem(slot, stack)) : stack;
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return has(slot) ? ItemHandlers.extractFromContainerSlot(container, slot, amount, simulate) : ItemStack.EMPTY;
    }

    @Override public void setStackInSlot(int slot, ItemStack stack) { if (has(slot)) container.setItem(slot, stack); }

    /**
     * Returns the container's limit for every index, in range or not.
     */
    @Override public int getSlotLimit(int slot) { return container.getMaxStackSize(); }

    @Override public boolean isItemValid(int slot, ItemStack stack) { return has(slot) && container.canPlaceItem(slot, stack); }
}
