// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.lookup.v1.block.*;
import net.fabricmc.fabric.api.transfer.v1.context.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public final class FluidStorage {
	public static final BlockApiLookup<Storage<FluidVariant>, Direction> SIDED = new BlockApiLookup<>();
	/** Each item's one provider: the callers register one per item. */
	public static final Map<Item, Function<ContainerItemContext, Storage<FluidVariant>>> ITEM = new HashMap<>();

	/**
	 * A later provider replaces an earlier one; Fabric combines every item provider.
	 */
	public static Providers combinedItemApiProvider(Item item) { return provider -> ITEM.put(item, provider); }

	public interface Providers {
		void register(Function<ContainerItemContext, Storage<FluidVariant>> provider);
	}
}
