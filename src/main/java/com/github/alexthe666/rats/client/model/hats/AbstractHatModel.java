package com.github.alexthe666.rats.client.model.hats;

import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.*;
/** A model worn over part of the body, showing the parts of one equipment slot. */
public abstract class AbstractHatModel extends Model {
	public final EquipmentSlot slot;

	protected AbstractHatModel(LayerDefinition root, EquipmentSlot slot) {
		super(root);
		this.slot = slot;
	}
}
