// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.fluid.base;

import net.fabricmc.fabric.api.transfer.v1.context.*;
import net.fabricmc.fabric.api.transfer.v1.fluid.*;
import net.fabricmc.fabric.api.transfer.v1.item.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.world.item.*;

public record FullItemFluidStorage(ContainerItemContext context, Item emptyItem, FluidVariant fluid, long amount)
		implements SingleSlotStorage<FluidVariant> {
	private boolean full() { return context.getItemVariant().getItem() != emptyItem; }

	@Override public long insert(FluidVariant resource, long maxAmount, Transaction transaction) { return 0; }

	/**
	 * No blank-resource or negative-amount check here; Fabric API's version throws on either.
	 */
	@Override public long extract(FluidVariant resource, long maxAmount, Transaction transaction) {
		return full() && resource.equals(fluid) && maxAmount >= amount
				&& context.exchange(ItemVariant.of(new ItemStack(emptyItem)), 1, transaction) == 1 ? amount : 0;
	}

	@Override public FluidVariant getResource() { return full() ? fluid : FluidVariant.blank(); }
	@Override public long getAmount() { return full() ? amount : 0; }
	@Override public long getCapacity() { return amount; }
}
