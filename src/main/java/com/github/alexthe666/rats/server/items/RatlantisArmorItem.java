/*
 * An armor item that stacks to one, is equippable in its slot and takes the platform's Ratlantis
 * rarity; the slot is also kept in a field.
 */
package com.github.alexthe666.rats.server.items;

import dev.velvora.rats.platform.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class RatlantisArmorItem extends Item {
	public final EquipmentSlot slot;

	public RatlantisArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(properties.rarity(Platform.INSTANCE.ratlantisRarity()).stacksTo(1).equippable(slot));
		this.slot = slot;
	}
}
