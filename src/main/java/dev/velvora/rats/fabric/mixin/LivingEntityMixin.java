/*
 * Hooks four LivingEntity methods and hands each call to RatsEvents with the entity itself,
 * reached through the (Object) cast a mixin needs. Two hooks can change what vanilla does, whether
 * an effect applies and whether healing happens; the other two only report removed effects and
 * ticks.
 */
package dev.velvora.rats.fabric.mixin;

import com.github.alexthe666.rats.server.events.RatsEvents;

import java.util.Collection;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Inject(method = "canBeAffected", at = @At("RETURN"), cancellable = true)
    private void rats$canBeAffected(MobEffectInstance effect, CallbackInfoReturnable<Boolean> cir) {
        // Runs at RETURN and only turns true into false, so an effect vanilla already rejects
        // stays rejected, and canApplyEffect is not even asked in that case.
        if (cir.getReturnValueZ() && !RatsEvents.canApplyEffect((LivingEntity) (Object) this, effect)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "heal", at = @At("HEAD"), cancellable = true)
    private void rats$heal(float amount, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole heal, whatever the amount.
        if (RatsEvents.cancelHeal((LivingEntity) (Object) this)) ci.cancel();
    }

    @Inject(method = "onEffectsRemoved", at = @At("HEAD"))
    private void rats$effectEnded(Collection<MobEffectInstance> effects, CallbackInfo ci) {
        for (MobEffectInstance effect : effects) {
            RatsEvents.onEffectEnded((LivingEntity) (Object) this, effect);
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void rats$tick(CallbackInfo ci) {
        RatsEvents.onEntityTick((LivingEntity) (Object) this);
    }
}
