// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
	public static final Block AIR = register("air", 0);
	public static final Block OBSIDIAN = register("obsidian", 50);
	public static final Block BEDROCK = register("bedrock", -1);
	public static final Block BOOKSHELF = register("bookshelf", 1.5F);

	/**
	 * Takes one strength value, whereas Minecraft gives obsidian and bedrock separate explosion
	 * resistance.
	 */
	private static Block register(String name, float strength) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.BLOCK, id, new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id)).strength(strength)));
	}
}
