// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.behavior;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;

public final class GiveGiftToHero {
	public static final Map<ResourceKey<VillagerProfession>, ResourceKey<LootTable>> GIFTS = new HashMap<>();

	// What a villager of this profession throws to a hero.
	public static List<ItemStack> getItemToThrow(ServerLevel level, ResourceKey<VillagerProfession> profession) {
		ResourceKey<LootTable> table = GIFTS.get(profession);
		// An unlisted profession gives nothing here, where the game throws wheat seeds.
		return table == null ? List.of() : level.getServer().reloadableRegistries().getLootTable(table)
			.getRandomItems(new LootContext(level, level.getRandom()));
	}
}
