// Stand-in for Minecraft: villagers' gifts to heroes, a loot table per profession.
package net.minecraft.world.entity.ai.behavior;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.*;

public final class GiveGiftToHero {
    public static final Map<ResourceKey<VillagerProfession>, ResourceKey<LootTable>> GIFTS = new HashMap<>();

    // What a villager of this profession throws to a hero.
    public static List<ItemStack> getItemToThrow(ServerLevel level, ResourceKey<VillagerProfession> profession) {
        ResourceKey<LootTable> table = GIFTS.get(profession);
        return table == null ? List.of() : level.getServer().reloadableRegistries().getLootTable(table)
            .getRandomItems(new LootContext(level, level.getRandom()));
    }
}
