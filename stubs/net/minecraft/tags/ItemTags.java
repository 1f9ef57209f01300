// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;

public final class ItemTags {
	/**
	 * Holds only the iron sword here, unlike the game's tag.
	 */
	public static final TagKey<Item> SWORDS = TagKey.bind(BuiltInRegistries.ITEM, "swords", Items.IRON_SWORD);
}
