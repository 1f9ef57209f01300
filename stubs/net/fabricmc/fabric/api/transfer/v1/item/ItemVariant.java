// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.world.item.*;

public record ItemVariant(Item getItem) {
	/**
	 * Drops components, unlike Fabric's variant.
	 */
	public static ItemVariant of(ItemStack stack) { return new ItemVariant(stack.getItem()); }
	public static ItemVariant blank() { return new ItemVariant(Items.AIR); }

	public ItemStack toStack(int count) { return new ItemStack(getItem, count); }
}
