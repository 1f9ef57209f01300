// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.function.*;

// codec reads the whole object that holds the fields.
public record MapCodec<A>(Codec<A> codec) {
	public static <A> MapCodec<A> unit(A value) { return new MapCodec<>(new Codec.Fn<>((o, in) -> DataResult.success(value))); }

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
