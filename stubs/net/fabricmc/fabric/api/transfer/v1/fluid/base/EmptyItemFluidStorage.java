// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.fluid.base;

import net.fabricmc.fabric.api.transfer.v1.context.*;
import net.fabricmc.fabric.api.transfer.v1.fluid.*;
import net.fabricmc.fabric.api.transfer.v1.item.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;

public record EmptyItemFluidStorage(ContainerItemContext context, Item fullItem, Fluid fluid, long amount)
		implements SingleSlotStorage<FluidVariant> {
	@Override public long insert(FluidVariant resource, long maxAmount, Transaction transaction) {
		// Any item but fullItem passes here; Fabric requires its empty item in the context.
		return context.getItemVariant().getItem() != fullItem && resource.getFluid() == fluid && maxAmount >= amount
				&& context.exchange(ItemVariant.of(new ItemStack(fullItem)), 1, transaction) == 1 ? amount : 0;
	}

	@Override public long extract(FluidVariant resource, long maxAmount, Transaction transaction) { return 0; }
	@Override public FluidVariant getResource() { return FluidVariant.blank(); }
	@Override public long getAmount() { return 0; }
	@Override public long getCapacity() { return amount; }
}
