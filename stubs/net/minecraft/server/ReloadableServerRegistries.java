// Stand-in for Minecraft: registries read from packs (loot tables).
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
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
