/*
 * Exercises the mod's server-side hooks through the stubbed game. Each test builds players, mobs,
 * a raid or a second server, calls game entry points the way the engine would, and asserts the
 * outcome. The level l is new for every test, since JUnit makes a fresh instance per test method.
 * SERVER and MC from GameTest are shared, so tests that change the registry holder's server or
 * MC.screen set them back before they end.
 */
package dev.velvora.rats;

import static com.github.alexthe666.rats.registry.RatsEffectRegistry.PLAGUE;
import static com.github.alexthe666.rats.registry.RatsEntityRegistry.*;
import static com.github.alexthe666.rats.registry.RatsItemRegistry.*;
import static com.github.alexthe666.rats.server.events.RatlantisPack.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EntitySpawnReason.EVENT;
import static org.junit.jupiter.api.Assertions.*;

import com.github.alexthe666.rats.registry.*;
import com.github.alexthe666.rats.server.message.RatsNetworkHandler.*;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class ServerTest extends GameTest {
	final ServerLevel l = new ServerLevel(SERVER, SERVER.overworld().dimension());

	/**
	 * Plague lasting 42 ticks; plagueRules ticks the piper exactly that many times so the effect
	 * has run out by its checks.
	 */
	static MobEffectInstance plague() { return new MobEffectInstance(PLAGUE.holder(), 42); }

	static List<Item> items(CreativeModeTab t, boolean ops) {
		// The contents must be built before displayItems reads them, and they are rebuilt on every
		// call, so the ops flag of the latest call decides what is returned.
		t.buildContents(new CreativeModeTab.ItemDisplayParameters(ops));
		return t.displayItems().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void datapackSyncAndJoin() {
		// serverEnabled and clientEnabled come from RatlantisPack; turning the server flag on must
		// reach the client flag through the reload.
		serverEnabled = true;
		SERVER.reloadResources();
		assertTrue(clientEnabled);
		var other = new net.minecraft.server.MinecraftServer();
		other.start();
		// Starting another server points the registry holder at it, as StartTest checks, so the
		// holder is set back to SERVER here.
		com.github.alexthe666.rats.server.misc.RegistryAccessHolder.setServer(SERVER);
		var p = new ServerPlayer(other, other.overworld());
		p.addEffect(plague());
		other.getPlayerList().placeNewPlayer(p);
		// Joining must deliver exactly one RatlantisSync payload, carrying false, and exactly one
		// message to the player.
		assertEquals(List.of(new RatlantisSync(false)), p.connection.received);
		assertEquals(1, p.messages.size());
		SERVER.reloadResources();
		// A second reload must turn the client flag off again.
		assertFalse(clientEnabled);
	}

	@Test
	void leftClickOnServerThread() {
		var p = new ServerPlayer(SERVER, l);
		var near = PIED_PIPER.get().create(l, EVENT);
		near.setPos(2, 0, 0);
		l.addFreshEntity(near);
		p.addEffect(plague());
		// Receives LeftClickEmpty on a pool thread and waits for it to finish, so the handler runs
		// off the server thread.
		java.util.concurrent.CompletableFuture.runAsync(() ->
				net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.receive(p, new LeftClickEmpty())).join();
		// Nothing may change yet: the handler's work is only queued.
		assertFalse(near.hasEffect(PLAGUE.holder()));
		// This tick runs the queued work, which must give plague to the piper two blocks from the
		// plagued player.
		SERVER.tick();
		assertTrue(near.hasEffect(PLAGUE.holder()));
	}

	@Test
	void ratMenuOncePerClick() {
		var p = MC.serverPlayer;
		var rat = RAT.get().create(l, EVENT);
		MC.level.addFreshEntity(rat);
		var m = p.containerMenu;
		p.interactOn(rat, MAIN_HAND);
		// A click without sneaking must leave the player's menu as it was.
		assertSame(m, p.containerMenu);
		p.setShiftKeyDown(true);
		p.interactOn(rat, MAIN_HAND);
		// Id of the menu opened by the first sneaking click.
		int id = p.containerMenu.containerId;
		p.interactOn(rat, MAIN_HAND);
		p.setShiftKeyDown(false);
		MC.level.entitiesForRendering().remove(rat);
		var menu = (com.github.alexthe666.rats.server.inventory.RatInventoryMenu) MC.player.containerMenu;
		// A second sneaking click must open exactly one more menu, so the client's menu id is
		// exactly one higher.
		assertEquals(id + 1, menu.containerId);
		// The client menu must hold the rat's own inventory object.
		assertSame(rat.inventory, menu.container);
		assertNotNull(MC.screen);
		// Clears the opened screen so it does not carry into other tests.
		MC.screen = null;
	}

	@Test
	void plagueRules() {
		var p = new ServerPlayer(SERVER, l);
		var c = new net.minecraft.client.player.LocalPlayer(MC.level);
		var hit = new BlockHitResult(HitResult.Type.BLOCK, null);
		p.addEffect(plague());
		c.addEffect(plague());
		// Plague must block block use for a server player, while the same use on a client player
		// still succeeds.
		assertEquals(FAIL, p.useItemOn(MAIN_HAND, hit));
		assertEquals(SUCCESS, c.useItemOn(MAIN_HAND, hit));
		var rat = RAT.get().create(l, EVENT);
		// Rats must not accept plague.
		assertFalse(rat.addEffect(plague()));
		// The wither boss must refuse the wither effect.
		assertFalse(new net.minecraft.world.entity.boss.wither.WitherBoss(null, l).addEffect(new MobEffectInstance(MobEffects.WITHER, 9)));
		var piper = PIED_PIPER.get().create(l, EVENT);
		// A rat's attack must not hurt the piper.
		assertFalse(piper.hurtServer(l, l.damageSources().mobAttack(rat), 5));
		piper.addEffect(new MobEffectInstance(MobEffects.WITHER, 42));
		piper.addEffect(plague());
		piper.setHealth(30);
		piper.heal(5);
		for (int i = 0; i < 42; i++) piper.tick();
		assertEquals(28, piper.getHealth());
		// After the 42 ticks, plague must be gone and weakness must be left in its place.
		assertTrue(piper.hasEffect(MobEffects.WEAKNESS) && !piper.hasEffect(PLAGUE.holder()));
		// A totem in slot 1 of the rat's inventory must save it from one lethal hit.
		rat.inventory.setItem(1, new ItemStack(Items.TOTEM_OF_UNDYING));
		l.addFreshEntity(rat);
		// Adding the rat to the level must mark it as persistent.
		assertTrue(rat.persistenceRequired);
		var magic = l.damageSources().magic();
		rat.hurtServer(l, magic, 99);
		// The first lethal hit is absorbed, leaving the rat at 1 health and not removed.
		assertTrue(rat.getHealth() == 1 && !rat.isRemoved());
		rat.hurtServer(l, magic, 99);
		// The totem is used up, so the second lethal hit removes the rat.
		assertTrue(rat.isRemoved());
	}

	@Test
	void raidPipers() {
		var raid = new net.minecraft.world.entity.raid.Raid(List.of());
		// Expected pipers per wave, index wave minus one: one in waves 3, 6 and 7, two in waves 8
		// and 9, none in the others.
		int[] pipers = {0, 0, 1, 0, 0, 1, 1, 2, 2};
		for (int w = 1; w <= 9; w++) {
			raid.spawnGroup(l, new net.minecraft.core.BlockPos(3, 64, 0));
			// A wave with no group reads as an empty list, so it counts as zero pipers.
			assertEquals(pipers[w - 1], raid.groups.getOrDefault(w, List.of()).size());
		}
		// Every spawned raider must stand at x 3.5, the centre of block x 3.
		raid.groups.values().forEach(g -> g.forEach(r -> assertEquals(3.5, r.getX())));
	}

	@Test
	void heroGift() {
		// The first item a pet shop owner throws to a hero must be a rat spawn egg.
		assertTrue(net.minecraft.world.entity.ai.behavior.GiveGiftToHero.getItemToThrow(l, RatsVillagerRegistry.PET_SHOP_OWNER.getKey())
				.get(0).is(RAT_SPAWN_EGG.get()));
	}

	@Test
	void creativeTabs() {
		var op = net.minecraft.core.registries.BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.OP_BLOCKS.identifier());
		// Without operator rights the operator tab must show nothing.
		assertEquals(List.of(), items(op, false));
		// With them, the mod's two spawn eggs must follow the command block, in this order.
		assertEquals(List.of(Items.COMMAND_BLOCK, RAT_SPAWN_EGG.get(), PIED_PIPER_SPAWN_EGG.get()), items(op, true));
		// The mod's own tab must list every entry of ITEMS, in the order getEntries gives.
		assertEquals(ITEMS.getEntries().stream().map(e -> e.get()).toList(), items(RatsCreativeTabRegistry.RATS.get(), false));
	}
}
