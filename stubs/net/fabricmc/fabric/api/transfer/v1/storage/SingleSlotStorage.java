// Stand-in for Fabric API: one resource and its amount, a storage of its own.
package net.fabricmc.fabric.api.transfer.v1.storage;

import java.util.Iterator;
import java.util.List;

public interface SingleSlotStorage<T> extends Storage<T> {
    T getResource();
    long getAmount();
    long getCapacity();

    @Override default Iterator<SingleSlotStorage<T>> iterator() { return List.of(this).iterator(); }
}
