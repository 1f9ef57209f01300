/*
 * Client-side loader services, found once through ServiceLoader; INSTANCE takes the first provider
 * and fails with IllegalStateException when none is registered.
 */
package dev.velvora.rats.platform;

import java.util.ServiceLoader;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public interface ClientPlatform {
    ClientPlatform INSTANCE = ServiceLoader.load(ClientPlatform.class, ClientPlatform.class.getClassLoader())
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("No Rats client platform for this mod loader"));

    boolean isPlagued(EntityRenderState state);

    /// Defaults to a 64-block nameplate range.
    default boolean isNameplateInRenderDistance(Entity entity, double squaredDistance) {
        // Compares squared values against 4096, so an entity exactly 64 blocks away still passes.
        return squaredDistance <= 64 * 64;
    }
}
