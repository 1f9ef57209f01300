package dev.velvora.rats.fabric;

import dev.velvora.rats.platform.ClientPlatform;

import net.fabricmc.fabric.api.client.rendering.v1.FabricRenderState;
import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/** Client platform for Fabric: the plagued flag is carried on the render state as extra data. */
public final class FabricClientPlatform implements ClientPlatform {
    public static final RenderStateDataKey<Boolean> PLAGUED = RenderStateDataKey.create(() -> "rats:plagued");

    @Override
    public boolean isPlagued(EntityRenderState state) {
        // Only presence matters: any stored value, even false, reads as plagued. The cast relies
        // on Fabric's interface being present on every render state.
        return ((FabricRenderState) state).getData(PLAGUED) != null;
    }
}
