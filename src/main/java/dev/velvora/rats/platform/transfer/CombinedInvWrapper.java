/*
 * Presents several modifiable item handlers as one inventory whose slot numbers run through each
 * handler in the order given. Every slot call finds the handler that owns the slot, converts the
 * slot to that handler's local number and forwards the call. Slots outside every range get empty,
 * zero, false or unchanged results.
 */
package dev.velvora.rats.platform.transfer;

import net.minecraft.world.item.ItemStack;

/** Stitches several handlers end-to-end into one with global slot indices. */
public class CombinedInvWrapper implements ModifiableItemHandler {

    protected final ModifiableItemHandler[] handlers;
    /**
     * Exclusive end of each handler's range, kept as a running total of slot counts: handlers of 3
     * and 5 slots give {3, 8}, covering slots 0–2 and 3–7.
     */
    protected final int[] baseIndex;
    protected final int slotCount;

    public CombinedInvWrapper(ModifiableItemHandler... handlers) {
        this.handlers = handlers;
        this.baseIndex = new int[handlers.length];
        int index = 0;
        for (int i = 0; i < handlers.length; i++) {
            index += handlers[i].getSlots();
            baseIndex[i] = index;
        }
        this.slotCount = index;
    }

    /**
     * Returns the first range whose end exceeds the slot. With ends {3, 8}, slot 4 gives 1 and
     * slot 8 gives -1. A zero-slot handler has the same end as the one before it, so it is never
     * chosen.
     */
    protected int handlerIndex(int slot) {
        if (slot < 0) return -1;
        for (int i = 0; i < baseIndex.length; i++) {
            if (slot < baseIndex[i]) return i;
        }
        return -1;
    }

    protected int localSlot(int slot, int handler) {
        // Subtracts the previous handler's end, so slot 4 in handler 1 becomes 4 - 3 = 1. Handler
        // 0 starts at zero, so its slot is kept.
        return handler <= 0 ? slot : slot - baseIndex[handler - 1];
    }

    @Override public int getSlots() { return slotCount; }

    @Override public ItemStack getStackInSlot(int slot) {
        int h = handlerIndex(slot);
        return h < 0 ? ItemStack.EMPTY : handlers[h].getStackInSlot(localSlot(slot, h));
    }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        int h = handlerIndex(slot);
        return h < 0 ? stack : handlers[h].insertItem(localSlot(slot, h), stack, simulate);
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int h = handlerIndex(slot);
        return h < 0 ? ItemStack.EMPTY : handlers[h].extractItem(localSlot(slot, h), amount, simulate);
    }

    @Override public void setStackInSlot(int slot, ItemStack stack) {
        int h = handlerIndex(slot);
        if (h >= 0) handlers[h].setStackInSlot(localSlot(slot, h), stack);
    }

    @Override public int getSlotLimit(int slot) {
        int h = handlerIndex(slot);
        return h < 0 ? 0 : handlers[h].getSlotLimit(localSlot(slot, h));
    }

    @Override public boolean isItemValid(int slot, ItemStack stack) {
        int h = handlerIndex(slot);
        return h >= 0 && handlers[h].isItemValid(localSlot(slot, h), stack);
    }
}
