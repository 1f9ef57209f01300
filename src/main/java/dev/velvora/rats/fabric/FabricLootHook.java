/*
 * Lets code outside this package reach the package-private loot modifier logic, passing the table,
 * context and drop list straight through.
 */
package dev.velvora.rats.fabric;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Public entry point into {@link FabricLootModifiers}, which is package-private.
 */
public final class FabricLootHook {
    private FabricLootHook() {}

    public static void apply(LootTable table, LootContext context, List<ItemStack> drops) {
        FabricLootModifiers.apply(table, context, drops);
    }
}
