package dev.velvora.rats.fabric;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Rarity;

/**
 * Holds the extra enum constants the mod adds to {@link MobCategory} and {@link Rarity}
 * on Fabric.
 */
public final class FabricEnumValues {
    /**
     * Assignable from outside this class. Read it through ratsCategory() so MobCategory has
     * initialized first.
     */
    public static MobCategory ratsCategory;

    /**
     * Read through ratlantisRarity() so Rarity has initialized first.
     */
    public static Rarity ratlantisRarity;

    private FabricEnumValues() {}

    static MobCategory ratsCategory() {
        // forces MobCategory to initialize before the field is read
        MobCategory.values();
        return ratsCategory;
    }

    static Rarity ratlantisRarity() {
        // forces Rarity to initialize before the field is read
        Rarity.values();
        return ratlantisRarity;
    }
}
