// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage.base;

import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;

public abstract class SingleVariantStorage<T> implements SingleSlotStorage<T> {
	public T variant = getBlankVariant();
	public long amount;

	protected abstract T getBlankVariant();
	protected abstract long getCapacity(T variant);

	/** Moves delta (negative to extract); the transaction keeps the old contents. */
	private long move(T resource, long delta, Transaction transaction) {
		T oldVariant = variant;
		long oldAmount = amount;
		transaction.snapshot(this, () -> { variant = oldVariant; amount = oldAmount; });
		amount += delta;
		variant = amount == 0 ? getBlankVariant() : resource;
		return Math.abs(delta);
	}

	@Override public long insert(T resource, long maxAmount, Transaction transaction) {
		// Fabric throws on a blank resource or negative maxAmount; here a negative one gives 0 and
		// a blank one is stored.
		long moved = amount == 0 || variant.equals(resource) ? Math.min(maxAmount, getCapacity(resource) - amount) : 0;
		return moved > 0 ? move(resource, moved, transaction) : 0;
	}

	@Override public long extract(T resource, long maxAmount, Transaction transaction) {
		long moved = variant.equals(resource) ? Math.min(maxAmount, amount) : 0;
		return moved > 0 ? move(resource, -moved, transaction) : 0;
	}

	@Override public T getResource() { return variant; }
	@Override public long getAmount() { return amount; }
	@Override public long getCapacity() { return getCapacity(variant); }
}
