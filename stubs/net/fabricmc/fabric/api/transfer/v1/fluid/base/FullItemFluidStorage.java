// Stand-in for Fabric API: an item full of a fluid, swapped for the empty item when drained whole.
package net.fabricmc.fabric.api.transfer.v1.fluid.base;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.world.item.*;

public record FullItemFluidStorage(ContainerItemContext context, Item emptyItem, FluidVariant fluid, long amount)
        implements SingleSlotStorage<FluidVariant> {
    private boolean full() { return context.getItemVariant().getItem() != emptyItem; }

    @Override public long insert(FluidVariant resource, long maxAmount, Transaction transaction) { return 0; }

    @Override public long extract(FluidVariant resource, long maxAmount, Transaction transaction) {
        return full() && resource.equals(fluid) && maxAmount >= amount
                && context.exchange(ItemVariant.of(new ItemStack(emptyItem)), 1, transaction) == 1 ? amount : 0;
    }

    @Override public FluidVariant getResource() { return full() ? fluid : FluidVariant.blank(); }
    @Override public long getAmount() { return full() ? amount : 0; }
    @Override public long getCapacity() { return amount; }
}
