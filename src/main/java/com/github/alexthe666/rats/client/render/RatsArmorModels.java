package com.github.alexthe666.rats.client.render;

import com.github.alexthe666.rats.client.events.*;
import com.github.alexthe666.rats.client.model.hats.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.world.entity.*;
/** Armor models baked on first use; a resource reload rebakes layers, so the cache is dropped then. */
public final class RatsArmorModels {
	private static final Map<EquipmentSlot, AbstractHatModel> MODELS = new EnumMap<>(EquipmentSlot.class);

	public static AbstractHatModel ratlantisArmorModel(EquipmentSlot slot) {
		return MODELS.computeIfAbsent(slot, s -> new AbstractHatModel(Minecraft.getInstance().entityModels.bakeLayer(RatsClientSetup.RATLANTIS_ARMOR), s) {});
	}

	public static void clear() {
		MODELS.clear();
	}
}
