/*
 * Built by Registrar from a registry key and an id, a handle computes its ResourceKey up front and
 * looks up the Holder on the first get, value or holder call, then caches it in a volatile field.
 * getId, getKey, is and isBound work without resolving the holder.
 */
package dev.velvora.rats.platform;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/// Handle on a registered object, resolved lazily through the built-in registries.
public final class RegistryEntry<R, T extends R> implements Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceKey<R> key;
    private volatile Holder<R> holder;

    RegistryEntry(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
        this.registryKey = registryKey;
        this.key = ResourceKey.create(registryKey, id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) holder().value();
    }

    public T value() {
        return get();
    }

    @SuppressWarnings("unchecked")
    public Holder<R> holder() {
        Holder<R> ref = holder;
        // Two threads may both find null and both look up; each stores the holder it found.
        if (ref == null) {
            // Only BuiltInRegistries.REGISTRY is searched, so a registry missing from it fails
            // here.
            Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.getValue(registryKey.identifier());
            if (registry == null) {
                throw new IllegalStateException("Registry " + registryKey.identifier()
                        + " does not exist (yet) for " + key.identifier());
            }
            // getOrThrow throws when the key is absent; nothing is cached then, so a later call
            // looks again.
            ref = registry.getOrThrow(key);
            holder = ref;
        }
        return ref;
    }

    /// Whether the registry exists and already contains this entry.
    public boolean isBound() {
        Registry<?> registry = BuiltInRegistries.REGISTRY.getValue(registryKey.identifier());
        // Never throws and never fills the cache.
        return registry != null && registry.containsKey(key.identifier());
    }

    public Identifier getId() {
        return key.identifier();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    public boolean is(Holder<R> holder) {
        return holder.is(key);
    }

    @Override
    public String toString() {
        return "RegistryEntry[" + key.identifier() + "]";
    }
}
