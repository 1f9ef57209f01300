/*
 * Reports a left click that hits nothing to RatsEvents.onLeftClickEmpty, along with the main-hand
 * item, by checking Minecraft's shadowed fields as an attack starts.
 */
package dev.velvora.rats.fabric.mixin.client;

import com.github.alexthe666.rats.server.events.RatsEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {
    @Shadow protected int missTime;
    @Shadow @Nullable public HitResult hitResult;
    @Shadow @Nullable public LocalPlayer player;

    @Inject(method = "startAttack", at = @At("HEAD"))
    private void rats$leftClickEmpty(CallbackInfoReturnable<Boolean> cir) {
        // All four must hold: no miss cooldown left, a player present, hands not busy, and a hit
        // result of type MISS; the fields are read at HEAD, before startAttack itself runs.
        if (missTime <= 0 && player != null && !player.isHandsBusy()
                && hitResult != null && hitResult.getType() == HitResult.Type.MISS) {
            RatsEvents.onLeftClickEmpty(player, player.getMainHandItem());
        }
    }
}
