// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.*;

public class Event<T> {
	private final Function<T[], T> factory;
	private T[] listeners;
	private volatile T invoker;

	Event(T[] none, Function<T[], T> factory) { invoker = (this.factory = factory).apply(listeners = none); }

	public T invoker() { return invoker; }

	/**
	 * No phases here, unlike Fabric: registration order only.
	 */
	public synchronized void register(T listener) {
		listeners = Arrays.copyOf(listeners, listeners.length + 1);
		listeners[listeners.length - 1] = listener;
		invoker = factory.apply(listeners);
	}
}
