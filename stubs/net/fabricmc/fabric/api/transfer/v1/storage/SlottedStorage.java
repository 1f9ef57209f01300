// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage;

public interface SlottedStorage<T> extends Storage<T> {
	int getSlotCount();
	SingleSlotStorage<T> getSlot(int slot);
}
