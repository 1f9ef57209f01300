// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import com.mojang.blaze3d.vertex.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.phys.*;

public interface LevelRenderEvents {
	// Any listener returning false drops the outline.
	Event<BeforeBlockOutline> BEFORE_BLOCK_OUTLINE = EventFactory.createArrayBacked(BeforeBlockOutline.class,
			ls -> (c, h) -> { for (var l : ls) if (!l.beforeBlockOutline(c, h)) return false; return true; });
	Event<CollectSubmits> COLLECT_SUBMITS = EventFactory.createArrayBacked(CollectSubmits.class, ls -> c -> { for (var l : ls) l.collectSubmits(c); });

	interface BeforeBlockOutline { boolean beforeBlockOutline(Context context, HitResult hit); }
	interface CollectSubmits { void collectSubmits(Context context); }
	record Context(LevelRenderState levelState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector) {}
}
