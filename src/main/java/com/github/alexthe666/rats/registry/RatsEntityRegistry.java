/*
 * Registers the rat and pied piper entity types. Each factory receives the registry id and turns
 * it into the resource key that EntityType.Builder.build takes.
 */
package com.github.alexthe666.rats.registry;

import com.github.alexthe666.rats.server.entity.monster.*;
import com.github.alexthe666.rats.server.entity.rat.*;
import dev.velvora.rats.platform.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public final class RatsEntityRegistry {
	public static final Registrar<EntityType<?>> ENTITIES = Registrar.create(Registries.ENTITY_TYPE, "rats");
	// The category is asked for inside the factory, once the loader has added it to MobCategory.
	public static final RegistryEntry<EntityType<?>, EntityType<InventoryRat>> RAT = ENTITIES.register("rat", id ->
			EntityType.Builder.of(InventoryRat::new, Platform.INSTANCE.ratsCategory()).sized(0.5F, 0.5F)
					.build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
	/**
	 * Uses the vanilla monster category and the builder's default size, unlike the rat's
	 * half-block box.
	 */
	public static final RegistryEntry<EntityType<?>, EntityType<PiedPiper>> PIED_PIPER = ENTITIES.register("pied_piper", id ->
			EntityType.Builder.of(PiedPiper::new, MobCategory.MONSTER).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
}
