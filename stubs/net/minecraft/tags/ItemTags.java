// Stand-in for Minecraft: item tags with vanilla members.
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;

public final class ItemTags {
    public static final TagKey<Item> SWORDS = TagKey.bind(BuiltInRegistries.ITEM, "swords", Items.IRON_SWORD);
}
