// Stand-in for Fabric API: where resources move in and out, both returning the amount moved.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;

public interface Storage<T> extends Iterable<SingleSlotStorage<T>> {
    long insert(T resource, long maxAmount, Transaction transaction);
    long extract(T resource, long maxAmount, Transaction transaction);
}
