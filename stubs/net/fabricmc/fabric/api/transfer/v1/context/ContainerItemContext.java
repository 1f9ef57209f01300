// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.context;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.transfer.v1.item.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.world.item.*;

public interface ContainerItemContext {
	SingleSlotStorage<ItemVariant> getMainSlot();

	static ContainerItemContext ofSingleSlot(SingleSlotStorage<ItemVariant> slot) { return () -> slot; }

	default ItemVariant getItemVariant() { return getMainSlot().getResource(); }
	default long getAmount() { return getMainSlot().getAmount(); }

	/** What the item's provider offers, or null. */
	default <A> A find(Map<Item, Function<ContainerItemContext, A>> lookup) {
		return lookup.getOrDefault(getItemVariant().getItem(), c -> null).apply(this);
	}

	/** With no overflow, only the whole slot can be swapped. */
	default long exchange(ItemVariant newVariant, long maxAmount, Transaction transaction) {
		// 3 items with maxAmount 1 give 0 here; Fabric swaps one and puts the new item in
		// overflow.
		long n = getAmount();
		SingleSlotStorage<ItemVariant> slot = getMainSlot();
		return n <= maxAmount && slot.extract(getItemVariant(), n, transaction) == n
				&& slot.insert(newVariant, n, transaction) == n ? n : 0;
	}
}
