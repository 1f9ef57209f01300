/*
 * Wraps the raw loot roll so the outermost roll on a thread gathers its drops into a list, lets
 * FabricLootHook.apply edit that list, then passes each item on. A per-thread depth counter sends
 * rolls that run inside another roll, and rolls in a level with no server, straight through.
 */
package dev.velvora.rats.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import dev.velvora.rats.fabric.FabricLootHook;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LootTable.class)
public abstract class LootTableMixin {
    /**
     * A one-element array, so the counter can change in place without calling set.
     */
    private static final ThreadLocal<int[]> RATS$DEPTH = ThreadLocal.withInitial(() -> new int[1]);

    @WrapMethod(method = "getRandomItemsRaw(Lnet/minecraft/world/level/storage/loot/LootContext;Ljava/util/function/Consumer;)V")
    private void rats$lootModifiers(LootContext context, Consumer<ItemStack> consumer, Operation<Void> original) {
        int[] depth = RATS$DEPTH.get();
        if (depth[0] > 0 || context.getLevel().getServer() == null) {
            depth[0]++;
            try {
                original.call(context, consumer);
            } finally {
                depth[0]--;
            }
            return;
        }
        List<ItemStack> produced = new ArrayList<>();
        depth[0]++;
        try {
            original.call(context, (Consumer<ItemStack>) produced::add);
        } finally {
            depth[0]--;
        }
        FabricLootHook.apply((LootTable) (Object) this, context, produced);
        produced.forEach(consumer);
    }
}
