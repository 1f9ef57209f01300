// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.level.storage.loot.*;

public final class ReloadableServerRegistries {
	/**
	 * Reads only loot tables and returns at once; the game also loads predicates and item
	 * modifiers and returns a future.
	 */
	public static Holder load(ResourceManager resources) {
		Registry<LootTable> tables = new MappedRegistry<>(Registries.LOOT_TABLE);
		resources.listJson("loot_table").forEach((id, json) -> tables.register(ResourceKey.create(Registries.LOOT_TABLE, id), new LootTable(json)));
		return new Holder(new RegistryAccess(List.of(tables)));
	}

	public record Holder(RegistryAccess lookup) {
		public LootTable getLootTable(ResourceKey<LootTable> key) {
			LootTable table = lookup.<LootTable>lookupOrThrow(Registries.LOOT_TABLE).getValue(key.identifier());
			return table == null ? LootTable.EMPTY : table;
		}
	}
}
