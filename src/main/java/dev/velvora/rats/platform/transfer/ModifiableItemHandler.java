package dev.velvora.rats.platform.transfer;

import net.minecraft.world.item.ItemStack;

/** An item handler whose slots can also be set directly. */
public interface ModifiableItemHandler extends ItemHandler {
    /**
     * Wrappers ignore slots they cannot map and skip their insertion checks here.
     */
    void setStackInSlot(int slot, ItemStack stack);
}
