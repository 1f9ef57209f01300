/*
 * Adapts Fabric transfer storages to the platform's item and fluid handler interfaces. Every
 * change goes through move, which runs it in an outer transaction and commits only when not
 * simulating. Item slots map one to one onto the storage's Fabric slots. Fluid amounts cross
 * between the platform's millibuckets and Fabric's droplets through MB, and results are truncated
 * to whole millibuckets. ItemFluids adds the item the storage sits in, read from a
 * ContainerItemContext that shows the item left after a committed fill.
 */
package dev.velvora.rats.fabric;

import dev.velvora.rats.platform.transfer.FluidHandler;
import dev.velvora.rats.platform.transfer.FluidStack;
import dev.velvora.rats.platform.transfer.ItemFluidHandler;
import dev.velvora.rats.platform.transfer.ItemHandler;

import java.util.function.ToLongFunction;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.SlottedStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.world.item.ItemStack;

/** The platform's handlers over Fabric storages. */
final class FabricTransfer {
    /** Fabric counts droplets, 81 to the millibucket. */
    private static final long MB = FluidConstants.BUCKET / 1000;

    /** Runs move in its own transaction, kept unless simulated; returns the amount moved. */
    private static long move(boolean simulate, ToLongFunction<Transaction> move) {
        // Closing a transaction that was never committed aborts it. That is what undoes a
        // simulated move, and the amount is read before the close.
        try (Transaction transaction = Transaction.openOuter()) {
            long moved = move.applyAsLong(transaction);
            if (!simulate) transaction.commit();
            return moved;
        }
    }

    record SlottedItems(SlottedStorage<ItemVariant> storage) implements ItemHandler {
        /** Null for slots the storage lacks. */
        private SingleSlotStorage<ItemVariant> slot(int slot) {
            // An out-of-range index gives null, which callers turn into an empty stack, a returned
            // argument or a limit of 0.
            return slot >= 0 && slot < getSlots() ? storage.getSlot(slot) : null;
        }

        @Override public int getSlots() { return storage.getSlotCount(); }

        @Override public ItemStack getStackInSlot(int slot) {
            SingleSlotStorage<ItemVariant> view = slot(slot);
            return view == null ? ItemStack.EMPTY : view.getResource().toStack((int) view.getAmount());
        }

        @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            SingleSlotStorage<ItemVariant> view = slot(slot);
            // The result is the part that did not fit. For example, 70 emeralds into a slot with
            // room for 64 returns a copy of 6. A missing slot or an empty stack returns the
            // argument itself.
            return view == null || stack.isEmpty() ? stack : stack.copyWithCount(stack.getCount()
                    - (int) move(simulate, t -> view.insert(ItemVariant.of(stack), stack.getCount(), t)));
        }

        @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
            SingleSlotStorage<ItemVariant> view = slot(slot);
            if (view == null || amount <= 0) return ItemStack.EMPTY;
            ItemVariant item = view.getResource();
            // Takes whichever resource the slot holds now. For example, amount 9 from a slot of 64
            // gives a stack of 9.
            return item.toStack((int) move(simulate, t -> view.extract(item, amount, t)));
        }

        @Override public int getSlotLimit(int slot) {
            // Fabric capacities are longs, so the capacity is clamped to the int range before the
            // cast.
            return slot(slot) == null ? 0 : (int) Math.min(Integer.MAX_VALUE, slot(slot).getCapacity());
        }

        /** Fabric slots answer only by trying, so a full slot reads as refusing. */
        @Override public boolean isItemValid(int slot, ItemStack stack) {
            return !stack.isEmpty() && insertItem(slot, stack.copyWithCount(1), true).isEmpty();
        }
    }

    static class Fluids implements FluidHandler {
        private final Storage<FluidVariant> storage;

        Fluids(Storage<FluidVariant> storage) { this.storage = storage; }

        @Override public int fill(FluidStack resource, FluidAction action) {
            // For example, 700 mB becomes 56700 droplets. If only 300 mB of room is left, 24300
            // droplets go in and the method reports 300.
            return resource.isEmpty() ? 0 : (int) (move(action == FluidAction.SIMULATE, t -> storage.insert(
                    FluidVariant.of(resource.getFluid()), resource.getAmount() * MB, t)) / MB);
        }

        /** Whole millibuckets of the first fluid held. */
        @Override public FluidStack drain(int maxDrain, FluidAction action) {
            for (SingleSlotStorage<FluidVariant> view : storage) {
                // A slot holding less than one millibucket would drain to 0, so it is skipped.
                if (view.getAmount() < MB) continue;
                FluidVariant fluid = view.getResource();
                // Rounds down to whole millibuckets. For example, 600 mB held with maxDrain 400
                // gives 32400 droplets. The extract call goes to the whole storage, for the view's
                // fluid.
                long droplets = Math.min(maxDrain, view.getAmount() / MB) * MB;
                return new FluidStack(fluid.getFluid(),
                        (int) (move(action == FluidAction.SIMULATE, t -> storage.extract(fluid, droplets, t)) / MB));
            }
            // Reached when no slot holds at least 1 mB, including an empty storage.
            return FluidStack.EMPTY;
        }
    }

    static final class ItemFluids extends Fluids implements ItemFluidHandler {
        private final ContainerItemContext context;

        ItemFluids(Storage<FluidVariant> storage, ContainerItemContext context) {
            super(storage);
            this.context = context;
        }

        /** The context's slot as it is now, e.g. a milk bucket once an empty one was filled. */
        @Override public ItemStack getContainer() { return context.getItemVariant().toStack((int) context.getAmount()); }
    }
}
