// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/**
	 * removeItem and stillValid have defaults here; the game leaves both abstract.
	 */
	default ItemStack removeItem(int slot, int amount) { return getItem(slot).split(amount); }

	default int getMaxStackSize() { return 99; }

	default boolean canPlaceItem(int slot, ItemStack stack) { return true; }

	default boolean stillValid(Player player) { return true; }

	default boolean isEmpty() {
		for (int i = 0; i < getContainerSize(); i++) if (!getItem(i).isEmpty()) return false;
		return true;
	}
}
