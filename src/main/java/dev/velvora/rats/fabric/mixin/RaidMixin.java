/*
 * Adds pied pipers to raids: once a group has spawned, the wave number picks a count from a fixed
 * table, and that many pipers are created and joined to the raid at the group's position.
 */
package dev.velvora.rats.fabric.mixin;

import com.github.alexthe666.rats.registry.RatsEntityRegistry;
import com.github.alexthe666.rats.server.entity.monster.PiedPiper;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Raid.class)
public abstract class RaidMixin {
    /**
     * Pied pipers added per wave, indexed by wave - 1. Waves past the end reuse the last
     * entry, so wave 10 gets 2.
     */
    private static final int[] RATS$PIPERS_PER_WAVE = {0, 0, 1, 0, 0, 1, 1, 2};

    @Shadow
    private int groupsSpawned;

    @Shadow
    public abstract void joinRaid(ServerLevel level, int wave, Raider raider,
                                  BlockPos blockPos, boolean flag);

    @Inject(method = "spawnGroup", at = @At("TAIL"))
    private void rats$spawnPipers(ServerLevel serverLevel, BlockPos blockPos, CallbackInfo ci) {
        // Read at TAIL, after spawnGroup has counted the wave, so the first wave is 1.
        int wave = this.groupsSpawned;
        // The index is wave - 1, capped at the last slot; wave 3 reads index 2 and gets one piper,
        // and wave 4 reads index 3 and gets none.
        int count = RATS$PIPERS_PER_WAVE[Math.min(wave - 1, RATS$PIPERS_PER_WAVE.length - 1)];
        for (int i = 0; i < count; i++) {
            PiedPiper piper = RatsEntityRegistry.PIED_PIPER.get().create(
                    serverLevel, EntitySpawnReason.EVENT);
            // A failed create ends the loop, so the remaining pipers for this wave are not
            // spawned.
            if (piper == null) break;
            // Joined with the same wave number and position the group used.
            this.joinRaid(serverLevel, wave, piper, blockPos, false);
            piper.setOnGround(true);
        }
    }
}
