/*
 * Names the loot table for the pet shop owner's hero-of-the-village gift by key only; the table's
 * contents come from data under that id.
 */
package com.github.alexthe666.rats.registry;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
public final class RatsLootRegistry {
	public static final ResourceKey<LootTable> PET_SHOP_HOTV = ResourceKey.create(Registries.LOOT_TABLE,
			Identifier.fromNamespaceAndPath("rats", "gameplay/hero_of_the_village/pet_shop_owner_gift"));
}
