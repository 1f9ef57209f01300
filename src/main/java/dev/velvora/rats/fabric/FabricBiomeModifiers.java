/*
 * Reads every JSON file in the mod's biome modifier data directory and turns each into a Fabric
 * biome modification. register lists and sorts the files, parses each into a JSON object and hands
 * it to apply, with an id built from the file name. apply builds the biome selector and registers
 * an additions-phase callback that adds either spawn entries or placed features. Unsupported
 * conditions, modifier types or biome selectors throw, so a bad file stops startup instead of
 * being skipped.
 */
package dev.velvora.rats.fabric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.biome.v1.BiomeModificationContext;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.biome.v1.ModificationPhase;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Applies the mod's NeoForge biome modifier JSON files through Fabric's biome
 * modification API. Only {@code neoforge:add_spawns} and {@code neoforge:add_features}
 * are supported; anything else fails at registration.
 */
final class FabricBiomeModifiers {
    /**
     * Resolved inside the mod container, so only files shipped with the mod are read.
     */
    private static final String DIR = "data/rats/neoforge/biome_modifier";

    private FabricBiomeModifiers() {}

    static void register() {
        // Each orElseThrow fails startup if the mod container or the directory is absent.
        Path dir = FabricLoader.getInstance().getModContainer("rats").orElseThrow()
                .findPath(DIR).orElseThrow();
        List<Path> files;
        try (Stream<Path> list = Files.list(dir)) {
            // Sorting gives a fixed registration order, since Files.list itself promises no order.
            files = list.filter(p -> p.toString().endsWith(".json")).sorted().toList();
        } catch (IOException e) {
            throw new IllegalStateException("Could not list " + DIR, e);
        }
        for (Path file : files) {
            JsonObject json;
            try (Reader reader = Files.newBufferedReader(file)) {
                json = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
            // The file name without .json becomes the modification id, e.g. add_spawns.json gives
            // rats:add_spawns.
            String name = file.getFileName().toString().replace(".json", "");
            apply(Identifier.fromNamespaceAndPath("rats", name), json);
        }
    }

    private static void apply(Identifier id, JsonObject json) {
        if (json.has("neoforge:conditions")) {
            // conditions can't be evaluated here; fail instead of silently ignoring them
            throw new IllegalStateException("Unsupported conditions in " + id);
        }
        // The selector is built before the type switch, so an unsupported biomes entry throws for
        // every modifier type.
        Predicate<BiomeSelectionContext> biomes = biomes(json.get("biomes"));
        switch (json.get("type").getAsString()) {
            case "neoforge:add_spawns" -> {
                List<JsonObject> spawners = new ArrayList<>();
                JsonElement element = json.get("spawners");
                // The spawners field may be a single object or an array; both forms end up in the
                // same list.
                if (element.isJsonArray()) {
                    element.getAsJsonArray().forEach(e -> spawners.add(e.getAsJsonObject()));
                } else {
                    spawners.add(element.getAsJsonObject());
                }
                // The spawner JSON is kept raw and decoded inside the callback, so a malformed
                // entry only fails when Fabric runs the modification for a selected biome.
                BiomeModifications.create(id).add(ModificationPhase.ADDITIONS, biomes,
                        context -> spawners.forEach(spawner -> addSpawn(context, spawner)));
            }
            case "neoforge:add_features" -> {
                // The step name is upper-cased to match the enum constant, e.g. underground_ores
                // becomes UNDERGROUND_ORES; an unknown name makes valueOf throw
                // IllegalArgumentException.
                GenerationStep.Decoration step = GenerationStep.Decoration.valueOf(
                        json.get("step").getAsString().toUpperCase(Locale.ROOT));
                // Only registry keys are built here; no feature is looked up in this method.
                List<ResourceKey<PlacedFeature>> features = strings(json.get("features")).stream()
                        .map(f -> ResourceKey.create(Registries.PLACED_FEATURE, Identifier.parse(f)))
                        .toList();
                BiomeModifications.create(id).add(ModificationPhase.ADDITIONS, biomes,
                        context -> features.forEach(feature -> context.getGenerationSettings()
                        .addFeature(step, feature)));
            }
            default -> throw new IllegalStateException("Unsupported biome modifier type in "
                    + id + ": " + json.get("type").getAsString());
        }
    }

    private static void addSpawn(BiomeModificationContext context, JsonObject spawner) {
        // Decodes the entry with the vanilla spawner codec; a decoding error becomes an
        // IllegalStateException that includes the raw JSON.
        MobSpawnSettings.SpawnerData data = MobSpawnSettings.SpawnerData.CODEC.codec()
                .parse(JsonOps.INSTANCE, spawner)
                .getOrThrow(error -> new IllegalStateException("Bad spawner " + spawner + ": " + error));
        // The spawn category is taken from the entity type, and the weight is read again from the
        // same JSON object because addSpawn takes it as a separate argument.
        context.getMobSpawnSettings().addSpawn(data.type().getCategory(), data,
                spawner.get("weight").getAsInt());
    }

    /**
     * Accepts two forms: an object of type neoforge:any, which selects every biome, or a string
     * starting with #, which selects a biome tag; any other form, such as a plain biome id or a
     * list, throws.
     */
    private static Predicate<BiomeSelectionContext> biomes(JsonElement biomes) {
        if (biomes.isJsonObject() && biomes.getAsJsonObject().get("type").getAsString()
                .equals("neoforge:any")) {
            return BiomeSelectors.all();
        }
        if (biomes.isJsonPrimitive() && biomes.getAsString().startsWith("#")) {
            // substring(1) drops the leading #, e.g. #minecraft:is_forest becomes the tag
            // minecraft:is_forest.
            return BiomeSelectors.tag(TagKey.create(Registries.BIOME,
                    Identifier.parse(biomes.getAsString().substring(1))));
        }
        throw new IllegalStateException("Unsupported biomes: " + biomes);
    }

    /**
     * Accepts a single string or an array of strings and always returns a list.
     */
    private static List<String> strings(JsonElement element) {
        if (element.isJsonArray()) {
            List<String> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) {
                list.add(e.getAsString());
            }
            return list;
        }
        return List.of(element.getAsString());
    }
}
