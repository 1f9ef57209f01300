/*
 * Adds a plague flag to each living entity's render state under FabricClientPlatform.PLAGUED, so
 * that later rendering can check the plague from the state alone. The injection runs at the end of
 * vanilla's extraction.
 */
package dev.velvora.rats.fabric.mixin.client;

import com.github.alexthe666.rats.registry.RatsEffectRegistry;

import dev.velvora.rats.fabric.FabricClientPlatform;

import net.fabricmc.fabric.api.client.rendering.v1.FabricRenderState;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin {
    /**
     * Runs on every extraction and always writes the key, so when the plague ends the entity's
     * next state goes back to null.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void rats$plagued(LivingEntity entity, LivingEntityRenderState state, float partialTick, CallbackInfo ci) {
        // Any stored value reads as plagued, so a healthy entity's state gets null, not false.
        ((FabricRenderState) state).setData(FabricClientPlatform.PLAGUED,
                entity.hasEffect(RatsEffectRegistry.PLAGUE.holder()) ? Boolean.TRUE : null);
    }
}
