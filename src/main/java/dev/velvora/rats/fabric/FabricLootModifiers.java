/*
 * Adds items to generated loot from the mod's rats:add_item modifier files. register reads the
 * files once and keeps the raw JSON together with the loot table ids named by its conditions.
 * apply runs for each drop list: it filters modifiers by table id, parses the remaining ones
 * lazily, and adds or replaces drops when every condition passes. Two synchronized caches are
 * shared by these calls. One maps table instances back to their ids for one reloadable-registry
 * holder, and the other holds parsed modifiers for one registry provider; each is rebuilt when
 * that object changes.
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
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ReloadableServerRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Applies the mod's {@code rats:add_item} loot modifier files on Fabric. Conditions of
 * type {@code neoforge:loot_table_id} restrict the tables a modifier applies to; the
 * remaining conditions are parsed with the vanilla condition codec.
 */
final class FabricLootModifiers {
    /**
     * An empty tables list means no loot_table_id condition was given, so the modifier applies to
     * every table.
     */
    private record Modifier(Identifier id, JsonObject json, List<Identifier> tables) {}

    /**
     * conditions leaves out the loot_table_id terms, which are checked through Modifier.tables
     * instead.
     */
    private record Parsed(List<LootItemCondition> conditions, Map<Item, Integer> items,
            boolean replacePool) {}

    /**
     * Filled by register and afterwards only read.
     */
    private static final List<Modifier> MODIFIERS = new ArrayList<>();

    /** Parsed modifiers, valid for the registries they were parsed with and cleared when
     * those change. */
    private static final Map<Identifier, Parsed> PARSED = new LinkedHashMap<>();
    /**
     * Compared by reference to decide whether PARSED is still valid.
     */
    private static HolderLookup.Provider parsedWith;

    /** Loot table ids by table instance, rebuilt when the server's reloadable registries
     * change. */
    private static ReloadableServerRegistries.Holder tablesOf;
    /**
     * Empty at first; the first tableId call never matches the initial null holder, so it triggers
     * a rebuild.
     */
    private static Map<LootTable, Identifier> tableIds = Map.of();

    /**
     * Tables are keyed by identity, so only the exact instances listed in the registry are found;
     * any other table gives null, which passes only modifiers with no table restriction.
     */
    private static synchronized Identifier tableId(MinecraftServer server, LootTable table) {
        ReloadableServerRegistries.Holder registries = server.reloadableRegistries();
        // The index is rebuilt whenever the server returns a holder object different from the one
        // last indexed.
        if (registries != tablesOf) {
            Map<LootTable, Identifier> ids = new IdentityHashMap<>();
            registries.lookup().lookupOrThrow(Registries.LOOT_TABLE).listElements()
                    .forEach(ref -> ids.put(ref.value(), ref.key().identifier()));
            tableIds = ids;
            tablesOf = registries;
        }
        return tableIds.get(table);
    }

    private FabricLootModifiers() {}

    static void register() {
        ModContainer mod = FabricLoader.getInstance().getModContainer("rats").orElseThrow();
        List<Path> files;
        try (Stream<Path> list = Files.list(mod.findPath("data/rats/loot_modifiers").orElseThrow())) {
            files = list.filter(path -> path.getFileName().toString().endsWith(".json")).sorted().toList();
        } catch (IOException e) {
            throw new IllegalStateException("Could not list the loot modifiers of Rats", e);
        }
        for (Path file : files) {
            String name = file.getFileName().toString();
            // Strips the .json suffix for the id, e.g. chest_rats.json gives rats:chest_rats.
            Identifier id = Identifier.fromNamespaceAndPath("rats",
                    name.substring(0, name.length() - ".json".length()));
            JsonObject json = read(file);
            // Any other modifier type stops startup.
            if (!json.get("type").getAsString().equals("rats:add_item")) {
                throw new IllegalStateException("Unsupported loot modifier " + id + ": "
                        + json.get("type"));
            }
            List<Identifier> tables = new ArrayList<>();
            // Only table ids are taken here; the other conditions are decoded later in parse with
            // registry-aware ops from a level.
            for (JsonObject condition : terms(json)) {
                if (condition.get("type").getAsString().equals("neoforge:loot_table_id")) {
                    tables.add(Identifier.parse(condition.get("loot_table_id").getAsString()));
                }
            }
            MODIFIERS.add(new Modifier(id, json, tables));
        }
    }

    static void apply(LootTable table, LootContext context, List<ItemStack> drops) {
        // Returns early, before touching the server or the caches, when no modifier files were
        // found.
        if (MODIFIERS.isEmpty()) return;
        Identifier tableId = tableId(context.getLevel().getServer(), table);
        for (Modifier modifier : MODIFIERS) {
            if (!modifier.tables().isEmpty() && !modifier.tables().contains(tableId)) {
                continue;
            }
            // Parsing happens only for modifiers whose table filter passed.
            Parsed parsed = parse(modifier, context);
            // allMatch on an empty list is true, so a modifier with no other conditions always
            // applies to its tables.
            if (parsed.conditions().stream().allMatch(condition -> condition.test(context))) {
                apply(parsed, context, drops);
            }
        }
    }

    private static void apply(Parsed parsed, LootContext context, List<ItemStack> drops) {
        if (parsed.replacePool()) {
            drops.clear();
            // For example, with items {a: 1, b: 2} and replacePool set, the drops are cleared and
            // either one a or two b are added, each with equal chance, using the loot context's
            // random.
            if (parsed.items().size() > 1) {
                // replacing with several items drops one of them at random
                Item chosen = new ArrayList<>(parsed.items().keySet())
                        .get(context.getRandom().nextInt(parsed.items().size()));
                drops.add(new ItemStack(chosen, parsed.items().get(chosen)));
                return;
            }
        }
        // Without replacePool the items are appended to the existing drops; with replacePool and
        // at most one item, the drops were already cleared, so only that item remains, or nothing
        // for an empty map.
        parsed.items().forEach((item, count) -> drops.add(new ItemStack(item, count)));
    }

    private static synchronized Parsed parse(Modifier modifier, LootContext context) {
        HolderLookup.Provider registries = context.getLevel().registryAccess();
        // A different provider object clears every cached entry, because the cached conditions
        // were decoded against the previous registries.
        if (parsedWith != registries) {
            PARSED.clear();
            parsedWith = registries;
        }
        return PARSED.computeIfAbsent(modifier.id(), id -> {
            RegistryOps<JsonElement> ops = registries.createSerializationContext(JsonOps.INSTANCE);
            List<LootItemCondition> conditions = new ArrayList<>();
            for (JsonObject condition : terms(modifier.json())) {
                if (condition.get("type").getAsString().equals("neoforge:loot_table_id")) continue;
                // A condition that fails to decode throws the first time the modifier is used
                // during loot generation, not at startup.
                conditions.add(LootItemCondition.DIRECT_CODEC.parse(ops, condition)
                        .getOrThrow(error -> new IllegalStateException(id + ": " + error)));
            }
            Map<Item, Integer> items = new LinkedHashMap<>();
            // Map order follows the JSON key order, and that order is used by the random pick when
            // replacing.
            modifier.json().getAsJsonObject("items").entrySet().forEach(e ->
                    items.put(BuiltInRegistries.ITEM.getValue(Identifier.parse(e.getKey())),
                            e.getValue().getAsInt()));
            // replacePool is optional and defaults to false.
            boolean replacePool = modifier.json().has("replacePool")
                    && modifier.json().get("replacePool").getAsBoolean();
            return new Parsed(conditions, items, replacePool);
        });
    }

    /** Splits a {@code minecraft:all_of} condition into its terms; any other condition is
     * a single term. */
    private static List<JsonObject> terms(JsonObject json) {
        // With no condition field there are no terms, so there is neither a table filter nor any
        // other condition.
        if (!json.has("condition")) return List.of();
        JsonObject condition = json.getAsJsonObject("condition");
        if (!condition.get("type").getAsString().equals("minecraft:all_of")) return List.of(condition);
        List<JsonObject> terms = new ArrayList<>();
        condition.getAsJsonArray("terms").forEach(term -> terms.add(term.getAsJsonObject()));
        return terms;
    }

    private static JsonObject read(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }
}
