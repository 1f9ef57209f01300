// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage;

import java.util.*;

public interface SingleSlotStorage<T> extends Storage<T> {
	T getResource();
	long getAmount();
	long getCapacity();

	@Override default Iterator<SingleSlotStorage<T>> iterator() { return List.of(this).iterator(); }
}
