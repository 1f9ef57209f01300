// Stand-in for Minecraft.
package net.minecraft.tags;

import static net.minecraft.core.registries.BuiltInRegistries.BLOCK;
import static net.minecraft.world.level.block.Blocks.*;

import net.minecraft.world.level.block.*;

/**
 * Members are fixed at class load here; the game fills tags from data packs.
 */
public final class BlockTags {
	public static final TagKey<Block> DRAGON_IMMUNE = TagKey.bind(BLOCK, "dragon_immune", OBSIDIAN, BEDROCK);
	public static final TagKey<Block> WITHER_IMMUNE = TagKey.bind(BLOCK, "wither_immune", BEDROCK);
	public static final TagKey<Block> ENCHANTMENT_POWER_PROVIDER = TagKey.bind(BLOCK, "enchantment_power_provider", BOOKSHELF);
}
