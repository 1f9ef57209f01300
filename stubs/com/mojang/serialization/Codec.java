// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.function.*;

/**
 * Decoding only here; the library's Codec also encodes values.
 */
public interface Codec<A> {
	Codec<Boolean> BOOL = new Fn<>(DynamicOps::getBooleanValue);
	Codec<Integer> INT = new Fn<>((o, in) -> o.getNumberValue(in).map(Number::intValue));
	Codec<String> STRING = new Fn<>(DynamicOps::getStringValue);

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	default MapCodec<A> fieldOf(String name) { return new MapCodec<>(new Fn<>((o, in) -> o.get(in, name).flatMap(v -> parse(o, v)))); }

	// Lets a lambda stand for the generic parse method.
	record Fn<A>(BiFunction<DynamicOps<Object>, Object, DataResult<A>> f) implements Codec<A> {
		public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return f.apply((DynamicOps<Object>) ops, input); }
	}
}
