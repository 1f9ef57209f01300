/*
 * Hands out RegistryEntry handles for one registry and mod id: each register call builds the id
 * modId:name, records a handle at once and gives the platform a supplier that wraps the factory.
 * When the platform runs that supplier, the entry's key sits in a thread-local that the static
 * property helpers read to stamp the id; outside a factory they throw. getEntries lists the
 * handles in the order they were registered.
 */
package dev.velvora.rats.platform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

/// Multiloader registrar handing out RegistryEntry handles for registered objects.
///
/// register takes a factory rather than an instance; while the factory runs, the key of the
/// entry being built is available to the property helpers below.
public final class Registrar<R> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final String modId;
    /**
     * Every handle this registrar made, including those from the Function overload, which goes
     * through register(String, Supplier).
     */
    private final List<RegistryEntry<R, ? extends R>> entries = new ArrayList<>();

    private Registrar(ResourceKey<? extends Registry<R>> registryKey, String modId) {
        this.registryKey = registryKey;
        this.modId = modId;
    }

    public static <R> Registrar<R> create(ResourceKey<? extends Registry<R>> registryKey, String modId) {
        return new Registrar<>(registryKey, modId);
    }

    public static <R> Registrar<R> create(Registry<R> builtInRegistry, String modId) {
        return new Registrar<>(builtInRegistry.key(), modId);
    }

    /**
     * Returns before the object exists; the handle resolves only once the platform has run the
     * factory. With modId m and name cheese the id is m:cheese.
     */
    public <T extends R> RegistryEntry<R, T> register(String name, Supplier<? extends T> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(modId, name);
        RegistryEntry<R, T> entry = new RegistryEntry<>(registryKey, id);
        entries.add(entry);
        ResourceKey<R> key = ResourceKey.create(registryKey, id);
        Platform.INSTANCE.register(registryKey, id, () -> {
            // Saves any key already set and restores it in finally, so a factory that starts
            // another registration on this thread gets its own key back afterwards, and an
            // exception leaves no key behind.
            ResourceKey<?> outer = CURRENT.get();
            CURRENT.set(key);
            try {
                return factory.get();
            } finally {
                CURRENT.set(outer);
            }
        });
        return entry;
    }

    /// Key of the entry whose factory is currently running on this thread.
    private static final ThreadLocal<ResourceKey<?>> CURRENT = new ThreadLocal<>();

    /// Properties carrying the id of the entry being built. Only legal inside a registration factory.
    public static Item.Properties itemProps() {
        // Throws IllegalStateException when no factory is running or the running one belongs to
        // another registry, for example itemProps called inside a block factory.
        return new Item.Properties().setId(current(Registries.ITEM));
    }

    public static BlockBehaviour.Properties blockProps() {
        return BlockBehaviour.Properties.of().setId(current(Registries.BLOCK));
    }

    public static BlockBehaviour.Properties blockCopy(BlockBehaviour base) {
        return BlockBehaviour.Properties.ofFullCopy(base).setId(current(Registries.BLOCK));
    }

    public static BlockBehaviour.Properties blockLegacyCopy(BlockBehaviour base) {
        return BlockBehaviour.Properties.ofLegacyCopy(base).setId(current(Registries.BLOCK));
    }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> current(ResourceKey<? extends Registry<T>> registry) {
        ResourceKey<?> key = CURRENT.get();
        // key is null outside any factory; isFor rejects keys from another registry, and the
        // message names the key it found.
        if (key == null || !key.isFor(registry)) {
            throw new IllegalStateException("Properties for " + registry.identifier()
                    + " made outside their registration (" + key + ")");
        }
        return (ResourceKey<T>) key;
    }

    /// Variant whose factory receives the entry's own id.
    public <T extends R> RegistryEntry<R, T> register(String name, Function<Identifier, ? extends T> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(modId, name);
        // The lambda takes no argument, so this resolves to the Supplier overload rather than
        // calling itself; the id is rebuilt there from the same name.
        return register(name, () -> factory.apply(id));
    }

    public Collection<RegistryEntry<R, ? extends R>> getEntries() {
        // A read-only view backed by the live list, so it also shows entries registered later.
        return Collections.unmodifiableList(entries);
    }

    public ResourceKey<? extends Registry<R>> getRegistryKey() {
        return registryKey;
    }
}
