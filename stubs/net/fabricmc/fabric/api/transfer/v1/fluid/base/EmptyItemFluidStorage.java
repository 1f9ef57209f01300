// Stand-in for Fabric API: an empty item, swapped for the full item when filled whole.
package net.fabricmc.fabric.api.transfer.v1.fluid.base;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.Fluid;

public record EmptyItemFluidStorage(ContainerItemContext context, Item fullItem, Fluid fluid, long amount)
        implements SingleSlotStorage<FluidVariant> {
    @Override public long insert(FluidVariant resource, long maxAmount, Transaction transaction) {
        return context.getItemVariant().getItem() != fullItem && resource.getFluid() == fluid && maxAmount >= amount
                && context.exchange(ItemVariant.of(new ItemStack(fullItem)), 1, transaction) == 1 ? amount : 0;
    }

    @Override public long extract(FluidVariant resource, long maxAmount, Transaction transaction) { return 0; }
    @Override public FluidVariant getResource() { return FluidVariant.blank(); }
    @Override public long getAmount() { return 0; }
    @Override public long getCapacity() { return amount; }
}
