// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

	DataResult<F> read(DynamicOps<Object> ops, Object input) { return field.codec().parse(ops, input); }

	public static class Instance<O> {
		public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
		/**
		 * Only one- and three-field groups exist here; the library offers up to sixteen.
		 */
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
	}

	public record P1<O, A>(RecordCodecBuilder<O, A> a) {
		public MapCodec<O> apply(Instance<O> i, Function<A, O> f) { return new MapCodec<>(new Codec.Fn<>((o, in) -> a.read(o, in).map(f))); }
	}

	public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		public MapCodec<O> apply(Instance<O> i, F3<A, B, C, O> f) {
			return new MapCodec<>(new Codec.Fn<>((o, in) -> a.read(o, in).flatMap(x -> b.read(o, in).flatMap(y -> c.read(o, in).map(z -> f.apply(x, y, z))))));
		}
	}

	public interface F3<A, B, C, R> { R apply(A a, B b, C c); }
}
