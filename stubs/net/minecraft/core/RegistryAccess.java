// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

@SuppressWarnings("unchecked")
public record RegistryAccess(List<Registry<?>> registries) implements HolderLookup.Provider {
	public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
		return Optional.ofNullable((Registry<T>) registries.stream().filter(r -> r.key().equals(key)).findFirst()
			.orElse(BuiltInRegistries.REGISTRY.getValue(key.identifier())));
	}
}
