// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(new JsonObject());
	private final JsonObject json;

	public LootTable(JsonObject json) { this.json = json; }

	public List<ItemStack> getRandomItems(LootContext context) {
		List<ItemStack> items = new ArrayList<>();
		getRandomItemsRaw(context, items::add);
		return items;
	}

	public void getRandomItemsRaw(LootContext context, Consumer<ItemStack> output) {
		for (JsonElement pool : json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray()) {
			JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
			// Each roll picks an entry uniformly, ignoring weights, conditions and functions,
			// which Minecraft applies; rolls must be a plain int here.
			for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
				JsonObject entry = entries.get(context.getRandom().nextInt(entries.size())).getAsJsonObject();
				Identifier name = Identifier.parse(entry.get("name").getAsString());
				// Minecraft handles other entry types, but this stub throws.
				if (!entry.get("type").getAsString().equals("minecraft:item") || !BuiltInRegistries.ITEM.containsKey(name)) {
					throw new IllegalStateException("Unsupported loot entry " + entry);
				}
				output.accept(new ItemStack(BuiltInRegistries.ITEM.getValue(name), entry.has("count") ? entry.get("count").getAsInt() : 1));
			}
		}
	}
}
