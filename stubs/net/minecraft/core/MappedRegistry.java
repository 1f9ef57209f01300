// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public ResourceKey<? extends Registry<T>> key() { return key; }

	/**
	 * Nothing ever freezes this registry, so it accepts entries at any time, unlike the game's
	 * registries, which reject additions once frozen.
	 */
	public synchronized Holder.Reference<T> register(ResourceKey<T> id, T value) {
		if (byId.containsKey(id.identifier()) || byValue.containsKey(value)) throw new IllegalStateException("Registered twice: " + id);
		Holder.Reference<T> ref = new Holder.Reference<>(id, value);
		byId.put(id.identifier(), ref);
		byValue.put(value, ref);
		return ref;
	}

	public T getValue(Identifier id) { return byId.containsKey(id) ? byId.get(id).value() : null; }

	public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }

	public Holder.Reference<T> wrapAsHolder(T value) { return byValue.getOrDefault(value, new Holder.Reference<>(null, value)); }

	public Stream<Holder.Reference<T>> listElements() { return byId.values().stream(); }

	public Iterator<T> iterator() { return listElements().map(Holder.Reference::value).iterator(); }
}
