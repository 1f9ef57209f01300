// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.registry;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public record FabricRegistryBuilder<T, R extends Registry<T>>(R registry) {
	public static final Map<ResourceKey<?>, Set<RegistryAttribute>> ATTRIBUTES = new HashMap<>();

	public static <T> FabricRegistryBuilder<T, MappedRegistry<T>> create(ResourceKey<Registry<T>> key) { return new FabricRegistryBuilder<>(new MappedRegistry<>(key)); }

	/**
	 * Only noted in ATTRIBUTES here; Fabric API syncs a SYNCED registry to clients.
	 */
	public FabricRegistryBuilder<T, R> attribute(RegistryAttribute attribute) {
		ATTRIBUTES.computeIfAbsent(registry.key(), k -> EnumSet.noneOf(RegistryAttribute.class)).add(attribute);
		return this;
	}

	public R buildAndRegister() { return Registry.register(BuiltInRegistries.REGISTRY, registry.key().identifier(), registry); }
}
