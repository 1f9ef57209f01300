// Stand-in for Minecraft: what villagers sell, by profession and level.
package net.minecraft.world.entity.npc.villager;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public final class VillagerTrades {
    public static final Map<ResourceKey<VillagerProfession>, Map<Integer, ItemListing[]>> TRADES = new HashMap<>();

    public interface ItemListing { MerchantOffer getOffer(ServerLevel level, Entity trader, RandomSource random); }
}
