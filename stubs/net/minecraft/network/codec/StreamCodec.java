// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.*;

public interface StreamCodec<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new StreamCodec<>() {
			public V decode(B buf) { return decoder.apply(buf); }

			public void encode(B buf, V value) { encoder.accept(buf, value); }
		};
	}

	/**
	 * Writes nothing and ignores the value here, whereas the game's unit codec throws when the
	 * value differs from the expected one.
	 */
	static <B, V> StreamCodec<B, V> unit(V value) { return of((buf, ignored) -> {}, buf -> value); }

	static <B, C, T> StreamCodec<B, C> composite(StreamCodec<? super B, T> codec, Function<C, T> getter, Function<T, C> factory) {
		return of((buf, value) -> codec.encode(buf, getter.apply(value)), buf -> factory.apply(codec.decode(buf)));
	}
}
