package dev.velvora.rats.fabric.mixin;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/// Invokes the enum constructor of Rarity so that a new rarity can be created.
@Mixin(Rarity.class)
public interface RarityAccessor {
    /**
     * The mixin replaces this body with the enum constructor. The first two arguments are the
     * constant's name and its ordinal.
     */
    @Invoker("<init>")
    static Rarity rats$create(String internalName, int ordinal, int level, String name,
                              ChatFormatting color) {
        // Only reached if the invoker was not applied.
        throw new AssertionError();
    }
}
