// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.*;

/**
 * Iterates SingleSlotStorage here, where Fabric API's Storage iterates StorageView.
 */
public interface Storage<T> extends Iterable<SingleSlotStorage<T>> {
	long insert(T resource, long maxAmount, Transaction transaction);
	long extract(T resource, long maxAmount, Transaction transaction);
}
