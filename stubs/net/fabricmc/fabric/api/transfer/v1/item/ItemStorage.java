// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.fabricmc.fabric.api.lookup.v1.block.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.minecraft.core.*;

public final class ItemStorage {
	/**
	 * Built with a plain constructor and no identifier, unlike Fabric API's BlockApiLookup.get.
	 */
	public static final BlockApiLookup<Storage<ItemVariant>, Direction> SIDED = new BlockApiLookup<>();
}
