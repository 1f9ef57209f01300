package dev.velvora.rats.fabric.mixin;

import dev.velvora.rats.fabric.FabricEnumValues;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Adds the Ratlantis rarity, the next level after the vanilla ones. */
@Mixin(Rarity.class)
public abstract class RarityMixin {
    /** values() copies this array, so the new constant must be in it. */
    @Shadow @Final @Mutable private static Rarity[] $VALUES;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void rats$addRatlantis(CallbackInfo ci) {
        int next = $VALUES.length;
        Rarity ratlantis = RarityAccessor.rats$create("RATLANTIS", next, next, "ratlantis", ChatFormatting.GREEN);
        $VALUES = Arrays.copyOf($VALUES, next + 1);
        $VALUES[next] = ratlantis;
        FabricEnumValues.ratlantisRarity = ratlantis;
    }
}
