// Stand-in for Minecraft: a world's registries, then the built-in ones.
package net.minecraft.core;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

@SuppressWarnings("unchecked")
public record RegistryAccess(List<Registry<?>> registries) implements HolderLookup.Provider {
    public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return Optional.ofNullable((Registry<T>) registries.stream().filter(r -> r.key().equals(key)).findFirst()
            .orElse(BuiltInRegistries.REGISTRY.getValue(key.identifier())));
    }
}
