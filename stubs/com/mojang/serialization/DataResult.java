// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record DataResult<R>(Optional<R> result, String message) {
	public static <R> DataResult<R> success(R value) { return new DataResult<>(Optional.of(value), null); }
	/**
	 * Reads the message at once, where the library defers the supplier.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(Optional.empty(), message.get()); }

	public <E extends Throwable> R getOrThrow(Function<String, E> onError) throws E {
		if (message != null) throw onError.apply(message);
		return result.get();
	}

	public <U> DataResult<U> map(Function<? super R, ? extends U> f) { return flatMap(v -> success(f.apply(v))); }
	public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> f) { return message == null ? f.apply(result.get()) : (DataResult<U>) this; }
}
