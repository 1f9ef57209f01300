// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
	T value();

	boolean is(ResourceKey<T> key);

	boolean is(TagKey<T> tag);

	final class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		/**
		 * Filled directly here; the game binds a holder's tags when tag data loads.
		 */
		public final Set<TagKey<T>> tags = new HashSet<>();

		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() { return key; }

		public T value() { return value; }

		public boolean is(ResourceKey<T> key) { return key.equals(this.key); }

		public boolean is(TagKey<T> tag) { return tags.contains(tag); }
	}
}
