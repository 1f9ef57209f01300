// Stand-in for Minecraft.
package net.minecraft.world.entity.npc.villager;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

public final class VillagerTrades {
	public static final Map<ResourceKey<VillagerProfession>, Map<Integer, ItemListing[]>> TRADES = new HashMap<>();

	public interface ItemListing { MerchantOffer getOffer(ServerLevel level, Entity trader, RandomSource random); }
}
