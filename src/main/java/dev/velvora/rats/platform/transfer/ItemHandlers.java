package dev.velvora.rats.platform.transfer;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Slot moves shared by the Container wrappers; each returns the stack left over or taken. */
public final class ItemHandlers {
    private ItemHandlers() {}

    /** Merges up to limit (and the stack's own max size); valid is the caller's check of the item. */
    public static ItemStack insertIntoContainerSlot(Container container, int slot, ItemStack stack,
                                                    boolean simulate, int limit, boolean valid) {
        ItemStack old = container.getItem(slot);
        int moved = valid && (old.isEmpty() || ItemStack.isSameItemSameComponents(old, stack))
                ? Math.min(stack.getCount(), Math.min(limit, stack.getMaxStackSize()) - old.getCount()) : 0;
        if (moved <= 0) return stack;
        if (!simulate) container.setItem(slot, stack.copyWithCount(old.getCount() + moved));
        return stack.copyWithCount(stack.getCount() - moved);
    }

    public static ItemStack extractFromContainerSlot(Container container, int slot, int amount, boolean simulate) {
        ItemStack old = container.getItem(slot);
        int moved = Math.min(amount, old.getCount());
        if (moved <= 0) return ItemStack.EMPTY;
        if (!simulate) container.setItem(slot, old.copyWithCount(old.getCount() - moved));
        return old.copyWithCount(moved);
    }
}
