// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;

public final class Transaction implements AutoCloseable {
	private final Map<Object, Runnable> restores = new HashMap<>();

	public static Transaction openOuter() { return new Transaction(); }

	/** Keeps a participant's first restore, which runs if the transaction aborts. */
	public void snapshot(Object participant, Runnable restore) { restores.putIfAbsent(participant, restore); }

	public void commit() { restores.clear(); }

	/** Closing without a commit aborts. */
	@Override public void close() {
		restores.values().forEach(Runnable::run);
		restores.clear();
	}
}
