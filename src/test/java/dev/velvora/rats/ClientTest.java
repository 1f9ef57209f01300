/*
 * Client tests run inside the booted game. They cover plague rendering and spreading, Ratlantis
 * fog, armor tooltip and armor rendering, and syncing recipes to the client. piper spawns a pied
 * piper at x 500, and plague gives an entity a nine-tick plague. frame renders once and returns
 * four readings, which the tests compare as lists.
 */
package dev.velvora.rats;

import static org.junit.jupiter.api.Assertions.*;

import com.github.alexthe666.rats.client.util.*;
import com.github.alexthe666.rats.registry.*;
import com.github.alexthe666.rats.server.events.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.fog.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.joml.*;
import org.junit.jupiter.api.*;

class ClientTest extends GameTest {
	static LivingEntity piper(Level l) {
		var p = RatsEntityRegistry.PIED_PIPER.get().create(l, null);
		p.setPos(500, 0, 0);
		l.addFreshEntity(p);
		return p;
	}

	static <T extends LivingEntity> T plague(T e) {
		// Nine ticks is short enough for the ten-tick loop near the end of plagued to outlast it.
		e.addEffect(new MobEffectInstance(RatsEffectRegistry.PLAGUE.holder(), 9));
		return e;
	}

	static Camera cam(Entity e) {
		var c = new Camera();
		c.entity = e;
		return c;
	}

	static List<?> frame() {
		MC.renderFrame(0);
		// The readings are: whether a block outline is set, the number of GUI blits, the FOV from
		// 70 after death and fluid modifiers, and how many submitted nodes use a texture whose
		// path contains "plague".
		return List.of(MC.blockOutline, MC.gui.blits().size(), cam(MC.player).modifyFovBasedOnDeathOrFluid(0, 70),
				MC.submits.submits().stream().filter(s -> s.type().texture().getPath().contains("plague")).count());
	}

	@Test
	void plagued() {
		var well = piper(MC.level);
		var ill = plague(piper(MC.level));
		MC.hitResult = new BlockHitResult(HitResult.Type.BLOCK, null);
		// With only one piper plagued, the outline is drawn, there is one blit, the FOV stays 70,
		// and two plague-textured submits appear.
		assertEquals(List.of(true, 1, 70f, 2L), frame());
		plague(MC.player);
		// Once the player is plagued, the outline is gone, there are 11 blits, and the FOV drops
		// from 70 to 56, a factor of 0.8.
		assertEquals(List.of(false, 11, 56f, 2L), frame());
		com.github.alexthe666.rats.RatConfig.plagueHearts = false;
		// With plagueHearts off the blits fall back to 1, so the ten extra blits depend on that
		// option.
		assertEquals(1, frame().get(1));
		com.github.alexthe666.rats.RatConfig.plagueHearts = true;

		var ps = MC.level.particles;
		int n = ps.size();
		// One paused and one unpaused tick together must add exactly one particle.
		MC.player.tickCount = 0;
		MC.pause = true;
		MC.tick();
		MC.pause = false;
		MC.tick();
		assertEquals(n + 1, ps.size());

		var l = SERVER.overworld();
		var sp = MC.serverPlayer;
		// A fresh plagued server player, placed at x 500 beside the pipers, stands in for the
		// attacker.
		MC.serverPlayer = plague(new ServerPlayer(SERVER, l));
		MC.serverPlayer.setPos(500, 0, 0);
		var a = piper(l);
		// With a MISS hit result, startAttack is an empty swing. The first swing plagues a, and
		// the swing right after does not reach b.
		MC.hitResult = () -> HitResult.Type.MISS;
		MC.startAttack();
		var b = piper(l);
		MC.startAttack();
		MC.serverPlayer = sp;
		MC.hitResult = null;
		List.of(well, ill, a, b).forEach(Entity::discard);
		// Runs out the plague and the miss cooldown.
		for (int i = 0; i < 10; i++) MC.tick();
		// Removes the particles this test added, so the count is back where it started.
		ps.subList(n, ps.size()).clear();
		var h = RatsEffectRegistry.PLAGUE.holder();
		assertTrue(a.hasEffect(h) && !b.hasEffect(h));
	}

	static Vector4f fog(Entity e, boolean on) {
		RatlantisPack.clientEnabled = on;
		var v = new Vector4f();
		new FogRenderer().computeFogColor(cam(e), 0, MC.level, 8, 0, v);
		return v;
	}

	static void wear(SubmitNodeCollector c, ItemStack s) {
		ArmorRenderer.RENDERERS.get(s.getItem()).render(new PoseStack(), c, s, new LivingEntityRenderState(), MC.player.getEquipmentSlotForItem(s), 0, null);
	}

	@Test
	void ratlantis() {
		// An anonymous Level keyed as the rats:ratlantis dimension; only the key matters to the
		// fog check.
		var p = piper(new Level(new ResourceKey<>(Level.OVERWORLD.registry(), Identifier.parse("rats:ratlantis")), null, true) {});
		boolean on = RatlantisPack.clientEnabled;
		var r = List.of(fog(p, true), fog(MC.player, true), fog(p, false));
		RatlantisPack.clientEnabled = on;
		var vanilla = new Vector4f(0.753f, 0.847f, 1, 1);
		// Fog is tinted only for an entity in the Ratlantis level with the pack enabled. The
		// player in the normal level and the disabled pack both keep the vanilla color.
		assertEquals(List.of(new Vector4f(0.18f, 0.44f, 0.56f, 1), vanilla, vanilla), r);

		var lines = new ArrayList<Component>();
		ItemTooltipCallback.EVENT.invoker().getTooltip(new ItemStack(RatsItemRegistry.RATLANTIS_BOOTS.get()), null, null, lines);
		assertEquals(List.of(Component.translatable("item.rats.ratlantis_armor.desc")), lines);

		var c = new SubmitNodeCollector();
		var head = new ItemStack(RatsItemRegistry.RATLANTIS_HELMET.get());
		var legs = new ItemStack(RatsItemRegistry.RATLANTIS_LEGGINGS.get());
		legs.foil = true;
		wear(c, head);
		wear(c, legs);
		// The helmet makes one submit. The foil leggings make two: a leggings-textured one at
		// order 0 and another at order 1.
		assertEquals("[0false, 0true, 1false]", c.submits().stream().map(s -> s.order() + "" + s.type().texture().getPath().contains("leggings")).toList().toString());
		MC.reloadResources();
		wear(c, head);
		// Index 3 is the helmet rendered after the reload, and it must use a different model
		// instance from before.
		assertNotSame(c.submits().get(0).model(), c.submits().get(3).model());
	}

	@Test
	void recipesSync() {
		// Empties both lists, so only the server reload can refill them.
		ClientRecipes.chef = ClientRecipes.archeologist = List.of();
		SERVER.reloadResources();
		assertFalse(ClientRecipes.chef.isEmpty() || ClientRecipes.archeologist.isEmpty());
	}
}
