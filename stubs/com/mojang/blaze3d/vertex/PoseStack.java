// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
	private final java.util.Deque<Matrix4f> poses = new java.util.ArrayDeque<>(java.util.List.of(new Matrix4f()));

	/**
	 * The game's last() returns a Pose that also holds a normal matrix.
	 */
	public Matrix4f last() { return poses.peek(); }
	public void pushPose() { poses.push(new Matrix4f(last())); }
	public void popPose() { poses.pop(); }
	public void translate(double x, double y, double z) { last().translate((float) x, (float) y, (float) z); }
	public void mulPose(Quaternionf rotation) { last().rotate(rotation); }
}
