// Stand-in for Fabric API: where blocks and items offer fluid storage.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.*;
import java.util.function.Function;
import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;

public final class FluidStorage {
    public static final BlockApiLookup<Storage<FluidVariant>, Direction> SIDED = new BlockApiLookup<>();
    /** Each item's one provider: the callers register one per item. */
    public static final Map<Item, Function<ContainerItemContext, Storage<FluidVariant>>> ITEM = new HashMap<>();

    public static Providers combinedItemApiProvider(Item item) { return provider -> ITEM.put(item, provider); }

    public interface Providers {
        void register(Function<ContainerItemContext, Storage<FluidVariant>> provider);
    }
}
