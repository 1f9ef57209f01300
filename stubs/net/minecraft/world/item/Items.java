// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item BUCKET = register("bucket", new Item.Properties().stacksTo(16));
	public static final Item MILK_BUCKET = register("milk_bucket", new Item.Properties().stacksTo(1).craftRemainder(BUCKET));
	/**
	 * No durability or attack stats here, unlike Minecraft's iron sword.
	 */
	public static final Item IRON_SWORD = register("iron_sword", new Item.Properties().stacksTo(1));
	public static final Item EMERALD = register("emerald", new Item.Properties());
	public static final Item COMMAND_BLOCK = register("command_block", new Item.Properties());
	/**
	 * Rarity stays COMMON and no death protection is set; Minecraft marks the totem uncommon.
	 */
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item.Properties().stacksTo(1));
	public static final Item POTATO = register("potato", new Item.Properties());
	public static final Item BAKED_POTATO = register("baked_potato", new Item.Properties());
	public static final Item GRAVEL = register("gravel", new Item.Properties());
	public static final Item FLINT = register("flint", new Item.Properties());

	private static Item register(String name, Item.Properties properties) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ITEM, id, new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
