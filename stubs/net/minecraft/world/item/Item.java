// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class Item {
	public final Properties properties;

	/**
	 * No id check here; Minecraft fails when an item's properties carry no id.
	 */
	public Item(Properties properties) { this.properties = properties; }

	public int getDefaultMaxStackSize() { return properties.maxStackSize; }

	public ItemStackTemplate getCraftingRemainder() {
		return properties.craftRemainder == null ? null : new ItemStackTemplate(properties.craftRemainder, 1);
	}

	public static class Properties {
		public ResourceKey<Item> id;
		public EntityType<?> spawnEgg;
		public Rarity rarity = Rarity.COMMON;
		public EquipmentSlot equipSlot;
		public int maxStackSize = 64;
		public Item craftRemainder;

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }

		public Properties spawnEgg(EntityType<?> type) { spawnEgg = type; return this; }

		public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }

		public Properties equippable(EquipmentSlot slot) { equipSlot = slot; return this; }

		public Properties stacksTo(int size) { maxStackSize = size; return this; }

		public Properties craftRemainder(Item item) { craftRemainder = item; return this; }
	}
}
