/*
 * Checks that start-up wiring is in place once GameTest has loaded the mod. The server test reads
 * the common config and the registries, loot, recipe sync and pack tables the mod fills, then
 * starts and stops a second server to see the registry holder follow it and the village pools gain
 * the pet shop. The client test checks the config, renderers, screens and resource listeners.
 * Because the second server takes over the shared holder, the server test sets it back to SERVER
 * at the end.
 */
package dev.velvora.rats;

import static com.github.alexthe666.rats.registry.RatsEntityRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.alexthe666.rats.registry.*;
import com.github.alexthe666.rats.server.misc.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.client.render.fluid.v1.*;
import net.fabricmc.fabric.api.recipe.v1.sync.*;
import net.fabricmc.fabric.api.resource.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.behavior.*;
import net.minecraft.world.level.levelgen.structure.pools.*;
import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
	@Test
	void serverStart() throws Exception {
		// The common config must have been written with Ratlantis off.
		assertTrue(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("rats-common.toml")).contains("ratlantisAlwaysOn = false"));
		assertSame(RAT.get(), BuiltInRegistries.ENTITY_TYPE.getValue(RAT.getId()));
		assertNotNull(BuiltInRegistries.FLUID.getValue(Identifier.fromNamespaceAndPath("rats", "milk")));
		for (EntityType<?> type : List.of(RAT.get(), PIED_PIPER.get())) {
			// Both mobs need default attributes and spawn placement rules registered.
			assertTrue(DefaultAttributes.SUPPLIERS.containsKey(type) && SpawnPlacements.DATA.containsKey(type));
		}
		// The pet shop owner's hero gift must come from the mod's loot table.
		assertEquals(RatsLootRegistry.PET_SHOP_HOTV, GiveGiftToHero.GIFTS.get(RatsVillagerRegistry.PET_SHOP_OWNER.getKey()));
		// Both mod recipe serializers must be in the set synchronized to clients.
		assertTrue(RecipeSynchronization.SERIALIZERS.containsAll(List.of(RatsRecipeRegistry.CHEF_SERIALIZER.get(), RatsRecipeRegistry.ARCHEOLOGIST_SERIALIZER.get())));
		assertTrue(ResourceLoader.BUILTIN_PACKS.stream().anyMatch(p -> p.id().toString().equals("rats:ratlantis")));
		// The Ratlantis pack is built in but must not be selected on the server by default.
		assertFalse(SERVER.getPackRepository().getSelectedIds().contains("rats:ratlantis"));
		MinecraftServer other = new MinecraftServer();
		other.start();
		assertSame(other, RegistryAccessHolder.server());
		// Every template pool must hold at least one pet shop piece from the mod; with no pools at
		// all, allMatch would pass.
		assertTrue(other.registryAccess().lookupOrThrow(Registries.TEMPLATE_POOL).listElements()
				.allMatch(pool -> pool.value().templates.stream().anyMatch(e -> e.location().startsWith("rats:village/pet_shop_"))));
		other.stop();
		// Stopping must clear the holder, so SERVER is put back for later tests.
		assertNull(RegistryAccessHolder.server());
		RegistryAccessHolder.setServer(SERVER);
	}

	@Test
	void clientStart() throws Exception {
		assertTrue(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("rats-client.toml")));
		assertTrue(EntityRendererRegistry.PROVIDERS.containsKey(RAT.get()) && EntityRendererRegistry.PROVIDERS.containsKey(PIED_PIPER.get()));
		assertTrue(MenuScreens.SCREENS.containsKey(RatsMenuRegistry.RAT_INVENTORY.get()));
		// The rat renderer must have render layers added.
		assertFalse(MC.renderers.get(RAT.get()).layers.isEmpty());
		// Exactly four items must have an armor renderer.
		assertEquals(4, ArmorRenderer.RENDERERS.size());
		assertFalse(FluidRenderingRegistry.MODELS.isEmpty());
		// Client resources must have a reload listener for the mod's armor models.
		assertTrue(ResourceLoader.get(net.minecraft.server.packs.PackType.CLIENT_RESOURCES).listeners.containsKey(
				Identifier.fromNamespaceAndPath("rats", "armor_models")));
	}
}
