/*
 * Registers the pet shop owner profession with just its translatable name. RatsMod.setup stores
 * the profession's trades under this entry's key.
 */
package com.github.alexthe666.rats.registry;

import dev.velvora.rats.platform.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.npc.villager.*;
public final class RatsVillagerRegistry {
	public static final Registrar<VillagerProfession> PROFESSIONS = Registrar.create(Registries.VILLAGER_PROFESSION, "rats");
	public static final RegistryEntry<VillagerProfession, VillagerProfession> PET_SHOP_OWNER = PROFESSIONS.register("pet_shop_owner", () ->
			new VillagerProfession(Component.translatable("entity.minecraft.villager.rats.pet_shop_owner")));
}
