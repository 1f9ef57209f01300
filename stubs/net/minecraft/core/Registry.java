// Stand-in for Minecraft.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	Holder.Reference<T> register(ResourceKey<T> key, T value);

	T getValue(Identifier id);

	Optional<ResourceKey<T>> getResourceKey(T value);

	Holder.Reference<T> wrapAsHolder(T value);

	Stream<Holder.Reference<T>> listElements();

	/**
	 * A key counts as present only when getValue gives non-null, where the game checks its own map
	 * of keys.
	 */
	default boolean containsKey(Identifier id) { return getValue(id) != null; }

	default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		if (!containsKey(key.identifier())) throw new IllegalStateException("Missing " + key);
		return wrapAsHolder(getValue(key.identifier()));
	}

	default Codec<T> byNameCodec() {
		return new Codec<>() {
			public <O> DataResult<T> parse(DynamicOps<O> ops, O in) {
				return Codec.STRING.parse(ops, in).map(Identifier::parse)
					.flatMap(id -> containsKey(id) ? DataResult.success(getValue(id)) : DataResult.error(() -> "Unknown " + id));
			}
		};
	}

	@SuppressWarnings("unchecked")
	static <V, T extends V> T register(Registry<? super T> registry, Identifier id, T value) {
		((Registry<V>) registry).register(ResourceKey.create((ResourceKey<Registry<V>>) registry.key(), id), value);
		return value;
	}
}
