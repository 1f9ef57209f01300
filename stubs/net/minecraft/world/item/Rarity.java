// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.*;

public enum Rarity {
	/**
	 * Only COMMON exists; Minecraft also has UNCOMMON, RARE and EPIC.
	 */
	COMMON(0, "common", ChatFormatting.WHITE);

	public final int id;
	public final String name;
	public final ChatFormatting color;

	Rarity(int id, String name, ChatFormatting color) {
		this.id = id;
		this.name = name;
		this.color = color;
	}
}
