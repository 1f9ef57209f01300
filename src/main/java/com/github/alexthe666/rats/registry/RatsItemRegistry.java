/*
 * Registers four Ratlantis armor pieces, raw plastic and two spawn eggs. Each is built lazily from
 * a supplier with the registrar's shared item properties.
 */
package com.github.alexthe666.rats.registry;

import com.github.alexthe666.rats.server.items.*;
import dev.velvora.rats.platform.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public final class RatsItemRegistry {
	public static final Registrar<Item> ITEMS = Registrar.create(Registries.ITEM, "rats");
	/**
	 * The spawn eggs receive the RatsEntityRegistry entries themselves, so building them never
	 * calls get() on those entries.
	 */
	public static final RegistryEntry<Item, Item> RATLANTIS_HELMET = armor("ratlantis_helmet", EquipmentSlot.HEAD),
			RATLANTIS_CHESTPLATE = armor("ratlantis_chestplate", EquipmentSlot.CHEST),
			RATLANTIS_LEGGINGS = armor("ratlantis_leggings", EquipmentSlot.LEGS),
			RATLANTIS_BOOTS = armor("ratlantis_boots", EquipmentSlot.FEET),
			RAW_PLASTIC = ITEMS.register("raw_plastic", () -> new Item(Registrar.itemProps())),
			RAT_SPAWN_EGG = ITEMS.register("rat_spawn_egg", () ->
					Platform.INSTANCE.spawnEgg(RatsEntityRegistry.RAT, 0x30333E, 0xDAB5B0, Registrar.itemProps())),
			PIED_PIPER_SPAWN_EGG = ITEMS.register("pied_piper_spawn_egg", () ->
					Platform.INSTANCE.spawnEgg(RatsEntityRegistry.PIED_PIPER, 0xC9C9C9, 0x3B2A1A, Registrar.itemProps()));

	/**
	 * The armor pieces share one item class and differ only by slot, which RatlantisArmorItem
	 * makes equippable.
	 */
	private static RegistryEntry<Item, Item> armor(String name, EquipmentSlot slot) {
		return ITEMS.register(name, () -> new RatlantisArmorItem(slot, Registrar.itemProps()));
	}
}
