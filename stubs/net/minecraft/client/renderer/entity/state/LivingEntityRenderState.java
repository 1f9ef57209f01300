// Stand-in for Minecraft: what a living entity is drawn from.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {}
