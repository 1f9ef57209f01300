package dev.velvora.rats.fabric.mixin;

import dev.velvora.rats.fabric.FabricEnumValues;

import java.util.Arrays;

import net.minecraft.world.entity.MobCategory;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Adds the rats' own spawn group, so their spawns have a cap apart from other creatures. */
@Mixin(MobCategory.class)
public abstract class MobCategoryMixin {
    /** values() copies this array, so the new constant must be in it. */
    @Shadow @Final @Mutable private static MobCategory[] $VALUES;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void rats$addCategory(CallbackInfo ci) {
        int next = $VALUES.length;
        MobCategory rats = MobCategoryAccessor.rats$create("RATS", next, "rats", 15, true, false, 128);
        $VALUES = Arrays.copyOf($VALUES, next + 1);
        $VALUES[next] = rats;
        FabricEnumValues.ratsCategory = rats;
    }
}
