package dev.velvora.rats.fabric.mixin;

import net.minecraft.world.entity.MobCategory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/// Invokes the enum constructor of MobCategory so that a new category can be created.
@Mixin(MobCategory.class)
public interface MobCategoryAccessor {
    /** The first two arguments are the constant's name and its ordinal. */
    @Invoker("<init>")
    static MobCategory rats$create(String internalName, int ordinal, String name, int max,
                                   boolean friendly, boolean persistent, int despawnDistance) {
        // Only reached if the invoker was not applied.
        throw new AssertionError();
    }
}
