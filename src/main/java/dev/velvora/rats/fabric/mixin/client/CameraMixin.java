/*
 * Passes the field of view that modifyFovBasedOnDeathOrFluid returns through
 * RatsClientEvents.adjustFov and returns the adjusted value in its place.
 */
package dev.velvora.rats.fabric.mixin.client;

import com.github.alexthe666.rats.client.events.RatsClientEvents;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Camera.class)
public abstract class CameraMixin {
    @Inject(method = "modifyFovBasedOnDeathOrFluid(FF)F", at = @At("RETURN"), cancellable = true)
    private void rats$fov(float partialTick, float fov, CallbackInfoReturnable<Float> cir) {
        // Applied at RETURN, so adjustFov sees the value after vanilla's own change; the result is
        // cast back to float.
        cir.setReturnValue((float) RatsClientEvents.adjustFov(cir.getReturnValueF()));
    }
}
