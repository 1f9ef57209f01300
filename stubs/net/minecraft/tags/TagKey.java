// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return new TagKey<>(registry, id); }

	@SafeVarargs
	static <T> TagKey<T> bind(Registry<T> registry, String name, T... members) {
		TagKey<T> tag = create(registry.key(), Identifier.withDefaultNamespace(name));
		for (T member : members) registry.wrapAsHolder(member).tags.add(tag);
		return tag;
	}
}
