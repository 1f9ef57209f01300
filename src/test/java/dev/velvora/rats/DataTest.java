/*
 * Data-driven tests cover the config file round trip, biome modifiers parsed from JSON, loot
 * modifiers, and recipes gated by the plastic option. call reaches package-private Fabric classes
 * by name through reflection, and roll turns one loot table roll into a comparable string. Loot
 * modifiers are added to the live MODIFIERS list and trimmed back afterwards.
 */
package dev.velvora.rats;

import static org.junit.jupiter.api.Assertions.*;

import com.github.alexthe666.rats.*;
import com.github.alexthe666.rats.registry.*;
import com.google.gson.*;
import dev.velvora.rats.platform.*;
import dev.velvora.rats.platform.ConfigSpec.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.biome.MobSpawnSettings.*;
import net.minecraft.world.level.storage.loot.*;
import org.junit.jupiter.api.*;

class DataTest extends GameTest {
	static String F = "dev.velvora.rats.fabric.Fabric";

	/**
	 * Invokes every declared method named load or apply on the class "Fabric" + c; for example,
	 * call("Config", …) targets FabricConfig. invokeWithArguments rethrows the target's own
	 * exception, so IllegalStateException reaches the callers.
	 */
	static void call(String c, Object... a) throws Throwable {
		for (var m : Class.forName(F + c).getDeclaredMethods())
			if (m.getName().matches("load|apply")) {
				m.setAccessible(true);
				java.lang.invoke.MethodHandles.lookup().unreflect(m).invokeWithArguments(a);
			}
	}

	static String roll(ResourceKey<LootTable> t) {
		// Joins each item's id path with its count, for example "ratlantis_helmet1".
		return SERVER.reloadableRegistries().getLootTable(t).getRandomItems(new LootContext(SERVER.overworld(), RandomSource.create())).stream()
			.map(s -> s.getItem().properties.id.identifier().getPath() + s.getCount()).reduce("", String::concat);
	}

	@Test
	void configFiles() throws Throwable {
		// 1 << 31 is Integer.MIN_VALUE and -1 >>> 1 is Integer.MAX_VALUE. The expected file text
		// writes these two ranges one-sided, as "< 9" and "> 0".
		var s = new ConfigSpec(new BooleanValue("", false, "a", "b"), new IntValue("", 1, 1 << 31, 9, "a", "x.y"), new DoubleValue("", 0, 0, 1, "e", "p", "q"),
			new IntValue("", 1, 0, 9, "e", "o"), new IntValue("", 1, 0, -1 >>> 1, "e", "s"), new BooleanValue("", true, "e", "y"));
		var f = Platform.INSTANCE.configDir().resolve("rats-t.toml");
		// The file holds a quoted dotted key, a dotted key inside section e, an o of 10 above its
		// max of 9, an s that is not a number, and a y that is not a boolean.
		Files.writeString(f, "[a]\nb=true\n\"x.y\"=7#c\n[e]\np.q=0.5\no=10\ns=z\ny=yes");
		call("Config", s, "t");
		// After the load the file is rewritten with comments and ranges, and the out-of-range o is
		// written back as its default, 1.
		assertTrue(Files.readString(f).matches("(?s).*#\n\t#Range: < 9\n\t\"x.y\" = 7.*0.0 ~ 1.0.*0 ~ 9\n\to = 1.*> 0.*"));
		call("Config", s, "t");
		// The second load gives: b true, x.y 7, p.q 0.5, o and s at their default of 1, and y at
		// its default of true.
		assertEquals(List.of(true, 7, .5, 1, 1, true), Arrays.stream(s.values()).map(ConfigValue::get).toList());
		// Replaces the file with a byte that does not parse, and the load falls back to defaults,
		// so b reads false.
		Files.write(f, new byte[] {-1});
		call("Config", s, "t");
		assertEquals(false, s.values()[0].get());
		Files.delete(f);
	}

	@Test
	void biomeModifiers() throws Throwable {
		// Every biome in the registry must hold exactly one rat spawner, with weight 20 and count
		// 1 to 3, under the rats category.
		var cat = Platform.INSTANCE.ratsCategory();
		var w = new Weighted(new SpawnerData(RatsEntityRegistry.RAT.get(), 1, 3), 20);
		for (var b : SERVER.registryAccess().lookupOrThrow(Registries.BIOME))
			assertEquals(List.of(w), b.getMobSettings().spawns.get(cat));
		var id = Identifier.parse("t");
		var s = "{type:'rats:rat',weight:20,minCount:1,maxCount:3}";
		int e = 0;
		for (var j : List.of("{type:'neoforge:add_spawns',biomes:{type:'neoforge:any'},spawners:[" + s + "," + s + "]}",
				"{type:'neoforge:add_features',biomes:'#t',step:'lakes',features:'t'}", "{'neoforge:conditions':[]}", "{biomes:'t'}", "{type:'x',biomes:'#x'}"))
			try { call("BiomeModifiers", id, JsonParser.parseString(j)); } catch (IllegalStateException x) { e++; }
		// Three of the five entries must throw. The add_spawns and add_features entries are the
		// ones whose effects are checked below.
		assertEquals(3, e);
		// A fresh registry holding one biome t, tagged t, so it matches both the "#t" tag and the
		// any selector.
		var r = new net.minecraft.core.MappedRegistry<Biome>(Registries.BIOME);
		var t = new Biome();
		r.register(ResourceKey.create(Registries.BIOME, id), t).tags.add(net.minecraft.tags.TagKey.create(Registries.BIOME, id));
		net.fabricmc.fabric.api.biome.v1.BiomeModifications.apply(r);
		assertEquals(List.of(w, w), t.getMobSettings().spawns.get(cat));
		// The placed feature t is added to the LAKES step, as named in the add_features JSON.
		assertEquals("{LAKES=[" + ResourceKey.create(Registries.PLACED_FEATURE, id) + "]}", "" + t.getGenerationSettings().steps);
	}

	@Test
	void lootModifiers() throws Throwable {
		assertEquals("ratlantis_helmet1", roll(ResourceKey.create(Registries.LOOT_TABLE, Identifier.parse("chests/buried_treasure"))));
		var f = Class.forName(F + "LootModifiers").getDeclaredField("MODIFIERS");
		f.setAccessible(true);
		var mods = (List<Object>) f.get(null);
		// Reuses the constructor of the first registered modifier to build new ones from an id, a
		// JSON body and an empty list.
		var c = mods.get(0).getClass().getDeclaredConstructors()[0];
		c.setAccessible(true);
		try {
			// Each entry is the modifier JSON, a space, then the expected roll. assertLinesMatch
			// reads the expectation as a regex, so "gravel1|potato1" accepts either item.
			// Modifiers stay in the list across iterations.
			for (var m : List.of("{condition:{type:'minecraft:random_chance',chance:0},items:{flint:1}} rat_spawn_egg1",
					"{condition:{type:'minecraft:all_of',terms:[{type:'neoforge:loot_table_id'},{type:'minecraft:random_chance',chance:1}]},items:{flint:2}} rat_spawn_egg1flint2",
					"{replacePool:true,items:{gravel:3}} gravel3", "{replacePool:true,items:{gravel:1,potato:1}} gravel1|potato1")) {
				var p = m.split(" ");
				mods.add(c.newInstance(Identifier.parse("t" + mods.size()), JsonParser.parseString(p[0]), List.of()));
				assertLinesMatch(List.of(p[1]), List.of(roll(RatsLootRegistry.PET_SHOP_HOTV)));
			}
		} finally {
			// Keeps only the first, registered modifier, even if an assertion failed.
			mods.subList(1, mods.size()).clear();
		}
	}

	@Test
	void recipes() {
		// Two passes, each toggling plasticRecipes and reloading, check both settings and leave
		// the flag as it was.
		for (int i = 0; i < 2; i++) {
			// With plastic recipes on, one more chef recipe loads.
			assertEquals("[rats:chef, rats:archeologist" + (RatConfig.plasticRecipes ? ", rats:chef]" : "]"),
				"" + SERVER.getRecipeManager().getRecipes().stream().map(h -> h.value().getType()).toList());
			// The condition built with false holds exactly when plastic recipes are off.
			assertEquals(!RatConfig.plasticRecipes, new dev.velvora.rats.fabric.FabricPlasticCondition(false).test(null));
			RatConfig.plasticRecipes ^= true;
			SERVER.reloadResources();
		}
	}
}
