/*
 * Tests the Fabric platform implementation in the booted game. The tests cover milk fluid in
 * buckets, deferred registration, packet routing and the plague render flag, the item and fluid
 * transfer wrappers, block-breaking and equipment gates, and the RATS and RATLANTIS constants the
 * mixins add. They share the overworld and the origin position, and each restores any game state
 * it changes.
 */
package dev.velvora.rats;

import static com.github.alexthe666.rats.registry.RatsEntityRegistry.*;
import static com.github.alexthe666.rats.server.events.RatlantisPack.clientEnabled;
import static dev.velvora.rats.platform.transfer.FluidHandler.FluidAction.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.gamerules.GameRules.MOB_GRIEFING;
import static org.junit.jupiter.api.Assertions.*;

import com.github.alexthe666.rats.registry.*;
import com.github.alexthe666.rats.server.message.RatsNetworkHandler.*;
import dev.velvora.rats.platform.*;
import dev.velvora.rats.platform.transfer.*;
import net.fabricmc.fabric.api.transfer.v1.fluid.*;
import net.fabricmc.fabric.api.transfer.v1.storage.base.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.boss.enderdragon.*;
import net.minecraft.world.entity.boss.wither.*;
import net.minecraft.world.entity.projectile.hurtingprojectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import org.junit.jupiter.api.Test;

class PlatformTest extends GameTest {
	static final Platform P = Platform.INSTANCE;
	static final ServerLevel L = SERVER.overworld();
	static final BlockPos O = new BlockPos(0, 0, 0);

	@Test
	void milk() {
		// One bucket is 1000 mB.
		var milk = new FluidStack(P.milkFluid(), 1000);
		var h = P.fluidHandler(new ItemStack(BUCKET)).get();
		assertEquals(milk, P.fluidContained(new ItemStack(MILK_BUCKET)).get());
		// A simulated fill leaves the item a plain bucket, while an executed fill turns it into a
		// milk bucket. filledBucket of EMPTY gives an empty bucket.
		assertTrue(P.fluidContained(new ItemStack(BUCKET)).isEmpty() && h.fill(milk, FluidHandler.FluidAction.SIMULATE) == 1000 && h.getContainer().is(BUCKET)
				&& h.fill(milk, FluidHandler.FluidAction.EXECUTE) == 1000 && h.getContainer().is(MILK_BUCKET) && P.filledBucket(milk).is(MILK_BUCKET)
				&& P.filledBucket(FluidStack.EMPTY).is(BUCKET));
	}

	static void registerAll() throws Exception {
		// registerAll is static, so it is reached by reflection on the implementation's class and
		// invoked with no receiver.
		var m = P.getClass().getDeclaredMethod("registerAll");
		m.setAccessible(true);
		m.invoke(null);
	}

	@Test
	void registrar() throws Exception {
		ResourceKey<Registry<String>> key = ResourceKey.createRegistryKey(Identifier.parse("test:late"));
		var item = Registrar.create(Registries.ITEM, "test").register("i", () -> new Item(Registrar.itemProps()));
		var block = Registrar.create(Registries.BLOCK, "test").register("b", () -> new Block(Registrar.blockCopy(Blocks.OBSIDIAN)));
		var late = Registrar.create(key, "test").register("s", () -> "s");
		// Outside registration, itemProps throws, and so does get on an entry that is not yet
		// bound.
		assertThrows(IllegalStateException.class, Registrar::itemProps);
		assertThrows(IllegalStateException.class, item::get);
		assertFalse(item.isBound());
		// The first run throws because the test:late registry does not exist yet. Entries
		// registered before the failure are bound, and the late one is not.
		assertThrows(Exception.class, PlatformTest::registerAll);
		assertTrue(item.isBound() && !late.isBound());
		// Item and block properties carry the registrar's key as their id.
		assertEquals(item.getKey(), item.get().properties.id);
		assertEquals(block.getKey(), block.get().properties.id);
		// Once the registry exists, a second run binds the late entry.
		P.createRegistry(key, true);
		registerAll();
		assertEquals("s", late.get());
	}

	@Test
	void networkAndPlaguedState() throws Exception {
		// a is the client's server player. b is a fresh player at x 100, with the piper one block
		// away at x 101.
		ServerPlayer a = MC.serverPlayer, b = new ServerPlayer(SERVER, L);
		Mob p = PIED_PIPER.get().create(L, null);
		var r = MC.renderers.get(PIED_PIPER.get());
		var c = ClientPlatform.INSTANCE;
		int n = a.connection.received.size();
		boolean on = clientEnabled;
		var s = new RatlantisSync(on);
		b.setPos(100, 0, 0);
		p.setPos(101, 0, 0);
		b.addEffect(new net.minecraft.world.effect.MobEffectInstance(RatsEffectRegistry.PLAGUE.holder(), 99));
		L.addFreshEntity(b);
		L.addFreshEntity(p);
		try {
			P.sendToPlayer(b, s);
			P.sendToTracking(a, s);
			P.sendToTrackingAndSelf(a, s);
			P.sendToTrackingChunk(L, new BlockPos(200, 0, 0), s);
			P.sendToAll(s);
			// Across the five sends, a receives two packets and b receives four.
			assertEquals(n + 2 + " 4", a.connection.received.size() + " " + b.connection.received.size());
			// Before the left click, the piper's render state does not read plagued. After an
			// empty left click sent as the plagued b, it does.
			assertFalse(c.isPlagued(r.createRenderState(p, 0)));
			MC.serverPlayer = b;
			P.sendToServer(new LeftClickEmpty());
			// The nameplate range check passes at 4096 and fails at 4097.
			assertTrue(c.isPlagued(r.createRenderState(p, 0)) && c.isNameplateInRenderDistance(p, 4096)
					&& !c.isNameplateInRenderDistance(p, 4097));
			// A packet sent from another thread leaves clientEnabled unchanged until the client's
			// next tick handles it.
			var t = new Thread(() -> P.sendToPlayer(a, new RatlantisSync(!on)));
			t.start();
			t.join();
			assertEquals(on, clientEnabled);
			MC.tick();
			assertEquals(!on, clientEnabled);
		} finally {
			clientEnabled = on;
			MC.serverPlayer = a;
			b.discard();
			p.discard();
			// Ticking the level processes the two discards.
			L.tick();
		}
	}

	/**
	 * The box has three slots. Every face exposes slots 0 and 1, accepts insertion only into slot
	 * 1, and never allows extraction.
	 */
	static class Box extends BlockEntity implements WorldlyContainer {
		ItemStack[] s = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};

		Box() { super(O, null); }
		public int getContainerSize() { return 3; }
		public ItemStack getItem(int i) { return s[i]; }
		public void setItem(int i, ItemStack t) { s[i] = t; }
		public int[] getSlotsForFace(Direction d) { return new int[] {0, 1}; }
		public boolean canPlaceItemThroughFace(int i, ItemStack t, Direction d) { return i > 0; }
		public boolean canTakeItemThroughFace(int i, ItemStack t, Direction d) { return false; }
	}

	@Test
	void transfer() {
		// In the combined handler, index 0 is the SimpleContainer slot, index 1 is box slot 0 and
		// index 2 is box slot 1, so index 3 is out of range.
		var box = new Box();
		var e = new ItemStack(EMERALD, 70);
		var all = new CombinedInvWrapper(new InvWrapper(new SimpleContainer(1)),
				(SidedInvWrapper) P.itemHandler(L, O, box, Direction.UP).get());
		// Of 70 emeralds, 64 fit and 6 are left. A simulated insert leaves the box untouched.
		assertTrue(all.insertItem(2, e, true).getCount() == 6 && box.s[1].isEmpty());
		assertEquals(6, all.insertItem(2, e, false).getCount());
		// Buckets stack to 16, so 20 buckets leave 4 in the single-slot container.
		assertEquals(4, all.insertItem(0, new ItemStack(BUCKET, 20), false).getCount());
		// Extraction is refused through the face. Index 1, which is box slot 0, refuses insertion
		// and returns the same instance. Slot limits for -1 and 3 are 0.
		assertTrue(box.s[1].getCount() == 64 && all.extractItem(2, 9, false).isEmpty() && all.insertItem(1, e, false) == e
				&& all.insertItem(3, e, false) == e && all.getSlotLimit(-1) + all.getSlotLimit(3) == 0);
		var rat = RAT.get().create(L, null);
		P.itemHandler(rat).get().insertItem(0, e, false);
		// The player has no item handler. A null side exposes all 3 box slots, and a null block
		// entity gives no handler.
		assertTrue(rat.inventory.getItem(0).is(EMERALD) && P.itemHandler(MC.player).isEmpty()
				&& P.itemHandler(L, O, box, null).get().getSlots() == 3 && P.itemHandler(L, O, null, null).isEmpty());
		// One bucket is 81000 droplets.
		var tank = new SingleVariantStorage<FluidVariant>() {
			protected FluidVariant getBlankVariant() { return FluidVariant.blank(); }
			protected long getCapacity(FluidVariant v) { return FluidConstants.BUCKET; }
		};
		var at = new BlockPos(9, 9, 9);
		// The fallback lookup answers only at (9, 9, 9), so the origin gets no fluid handler.
		FluidStorage.SIDED.registerFallback((l, p, st, b, c) -> p.equals(at) ? tank : null);
		var milk = new FluidStack(P.milkFluid(), 700);
		var fluids = P.fluidHandler(L, at, null, null).get();
		// Trace: a simulated 700 leaves 0 in the tank, and an executed 700 stores 56700 droplets.
		// The next fill fits only 300 of the 1000 mB capacity. Draining 400 leaves 600 mB, which
		// is 48600 droplets.
		assertTrue(fluids.fill(milk, SIMULATE) == 700 && tank.amount == 0 && fluids.fill(milk, EXECUTE) == 700
				&& tank.amount == 700 * 81 && fluids.fill(milk, EXECUTE) == 300 && fluids.drain(400, SIMULATE).getAmount() == 400
				&& fluids.drain(400, EXECUTE).getFluid() == P.milkFluid() && tank.amount == 600 * 81 && P.fluidHandler(L, O, null, null).isEmpty());
	}

	@Test
	void gatesAndEnums() {
		var rules = L.getGameRules();
		LivingEntity d = new EnderDragon(null, L), w = new WitherBoss(null, L);
		var obs = Blocks.OBSIDIAN.defaultBlockState();
		var bed = Blocks.BEDROCK.defaultBlockState();
		var shelf = Blocks.BOOKSHELF.defaultBlockState();
		// The wither may break obsidian and the dragon may destroy at the origin. A bookshelf
		// gives 1 enchanting power, and a milk bucket leaves a bucket behind.
		assertTrue(P.onEntityDestroyBlock(w, O, obs) && P.canEntityDestroy(L, O, d) && P.enchantPowerBonus(shelf, L, O) == 1 && P.craftingRemainder(new ItemStack(MILK_BUCKET)).is(BUCKET));
		// The dragon may not break obsidian, the wither may not break bedrock, and a wither skull
		// may not destroy bedrock. The dragon may not destroy at y 999, and griefing is refused on
		// the client level. Obsidian gives no enchanting power, and an emerald leaves no
		// remainder.
		assertFalse(P.onEntityDestroyBlock(d, O, obs) || P.onEntityDestroyBlock(w, O, bed)
				|| P.blockAllowsDestroy(bed, L, O, new WitherSkull(null, L)) || P.canEntityDestroy(L, new BlockPos(0, 999, 0), d)
				|| P.canEntityGrief(MC.level, d) || P.enchantPowerBonus(obs, L, O) > 0 || !P.craftingRemainder(new ItemStack(EMERALD)).isEmpty());
		// The result is stored and mobGriefing is restored before the assert, so a failure does
		// not leave the rule off.
		rules.set(MOB_GRIEFING, false);
		boolean off = P.onEntityDestroyBlock(w, O, shelf);
		rules.set(MOB_GRIEFING, true);
		assertFalse(off);
		ItemStack helmet = new ItemStack(RatsItemRegistry.RATLANTIS_HELMET.get()), sword = new ItemStack(IRON_SWORD);
		// Only the sword sweeps. The helmet equips only on the head, and only a fishing rod casts.
		// fakePlayer returns the same instance on each call.
		assertTrue(P.canSweep(sword) && !P.canSweep(helmet) && P.canEquip(helmet, EquipmentSlot.HEAD, d) && !P.canEquip(helmet, EquipmentSlot.MAINHAND, d)
				&& P.canCastFishingRod(new ItemStack(new FishingRodItem(new Item.Properties()))) && !P.canCastFishingRod(sword)
				&& P.fakePlayer(L) == P.fakePlayer(L) && P.isModLoaded("rats") && !P.isModLoaded("x") && P.isClient());
		// valueOf finds both constants because the mixins appended them to $VALUES, which values()
		// copies.
		assertSame(MobCategory.valueOf("RATS"), RAT.get().getCategory());
		assertSame(Rarity.valueOf("RATLANTIS"), RatsItemRegistry.RATLANTIS_HELMET.get().properties.rarity);
	}
}
