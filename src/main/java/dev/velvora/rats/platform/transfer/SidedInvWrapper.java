/*
 * Exposes only the container slots that the chosen face lists, renumbered from zero. Each call
 * fetches the face's slot list again and maps the index to a real slot. Indices outside that list
 * give empty or unchanged results. Insertion and extraction check the face permissions before the
 * ItemHandlers helpers do the stack arithmetic.
 */
package dev.velvora.rats.platform.transfer;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/** Read/write view of a WorldlyContainer scoped to a Direction — respects its side rules. */
public class SidedInvWrapper implements ModifiableItemHandler {

    protected final WorldlyContainer container;
    @Nullable protected final Direction side;

    public SidedInvWrapper(WorldlyContainer container, @Nullable Direction side) {
        this.container = container;
        this.side = side;
    }

    private int[] slots() {
        // When no side is given, the UP face's slot list is used.
        return container.getSlotsForFace(side == null ? Direction.UP : side);
    }

    private int slot(int index) {
        int[] slots = slots();
        // The index points into the face's list, not into the container: if the face lists {2, 5},
        // index 1 maps to slot 5 and index 2 to -1.
        return (index >= 0 && index < slots.length) ? slots[index] : -1;
    }

    @Override public int getSlots() { return slots().length; }

    @Override public ItemStack getStackInSlot(int index) {
        int slot = slot(index);
        return slot < 0 ? ItemStack.EMPTY : container.getItem(slot);
    }

    @Override public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
        int slot = slot(index);
        if (slot < 0 || stack.isEmpty() || !container.canPlaceItemThroughFace(slot, stack, side)) return stack;
        // Gives the helper the container-wide stack size and the container's own placement result
        // for this slot.
        return ItemHandlers.insertIntoContainerSlot(
                container, slot, stack, simulate, container.getMaxStackSize(), container.canPlaceItem(slot, stack));
    }

    @Override public ItemStack extractItem(int index, int amount, boolean simulate) {
        int slot = slot(index);
        if (slot < 0 || amount <= 0) return ItemStack.EMPTY;
        ItemStack existing = container.getItem(slot);
        if (existing.isEmpty()) return ItemStack.EMPTY;
        if (!container.canTakeItemThroughFace(slot, existing, side == null ? Direction.UP : side)) return ItemStack.EMPTY;
        return ItemHandlers.extractFromContainerSlot(container, slot, amount, simulate);
    }

    @Override public void setStackInSlot(int index, ItemStack stack) {
        int slot = slot(index);
        // Writes straight to the container without the face permission checks that insert and
        // extract use.
        if (slot >= 0) container.setItem(slot, stack);
    }

    /**
     * Returns the same container-wide limit for every index, including indices outside the face's
     * list.
     */
    @Override public int getSlotLimit(int index) { return container.getMaxStackSize(); }

    @Override public boolean isItemValid(int index, ItemStack stack) {
        int slot = slot(index);
        return slot >= 0 && container.canPlaceItem(slot, stack);
    }
}
