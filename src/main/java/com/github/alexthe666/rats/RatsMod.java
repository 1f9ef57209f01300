/*
 * Start-up code for the mod. init makes the registry classes load so their entries get queued.
 * setup then gives the pet shop owner profession its trade, reading that profession's registry
 * entry. addPetShops needs a running server, because it edits that server's village house template
 * pools in place.
 */
package com.github.alexthe666.rats;

import com.github.alexthe666.rats.registry.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.levelgen.structure.pools.*;
import org.slf4j.*;
public final class RatsMod {
	public static final String MODID = "rats";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	/**
	 * The List.of result is thrown away; naming each static field is all this call needs to do.
	 */
	public static void init() {
		// Loading each registry class queues its entries with the platform.
		List.of(RatsEntityRegistry.ENTITIES, RatsEffectRegistry.EFFECTS, RatsItemRegistry.ITEMS,
				RatsVillagerRegistry.PROFESSIONS, RatsRecipeRegistry.TYPES, RatsRecipeRegistry.SERIALIZERS,
				RatsMenuRegistry.MENUS, RatsParticleRegistry.PARTICLES, RatsCreativeTabRegistry.TABS);
	}

	public static void setup() {
		// The listing ignores its arguments and builds a fresh offer on each call: 3 emeralds for
		// one rat spawn egg, 12 uses, 2 experience and a 0.05 price multiplier.
		VillagerTrades.ItemListing rat = (level, trader, random) -> new MerchantOffer(
				new ItemCost(Items.EMERALD, 3), new ItemStack(RatsItemRegistry.RAT_SPAWN_EGG.get()), 12, 2, 0.05F);
		// put replaces any table already stored under this profession's key, and Map.of gives an
		// unmodifiable map with level 1 as its only key.
		VillagerTrades.TRADES.put(RatsVillagerRegistry.PET_SHOP_OWNER.getKey(), Map.of(1, new VillagerTrades.ItemListing[]{rat}));
	}

	/**
	 * Each call appends again, so calling this twice on one server leaves two pet shop entries in
	 * every pool it finds.
	 */
	public static void addPetShops(MinecraftServer server) {
		for (String village : List.of("plains", "desert", "savanna", "snowy", "taiga")) {
			// Each village name builds an id such as minecraft:village/plains/houses, paired with
			// the element rats:village/pet_shop_plains.
			StructureTemplatePool houses = server.registryAccess().lookupOrThrow(Registries.TEMPLATE_POOL)
					.getValue(Identifier.withDefaultNamespace("village/" + village + "/houses"));
			// Data packs may remove a village kind; it then gets no pet shop.
			if (houses != null) houses.templates.add(StructurePoolElement.single("rats:village/pet_shop_" + village));
		}
	}
}
