package com.github.alexthe666.rats.server.items;

import dev.velvora.rats.platform.Platform;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

public class RatlantisArmorItem extends Item {
    public final EquipmentSlot slot;

    public RatlantisArmorItem(EquipmentSlot slot, Item.Properties properties) {
        super(properties.rarity(Platform.INSTANCE.ratlantisRarity()).stacksTo(1).equippable(slot));
        this.slot = slot;
    }
}
