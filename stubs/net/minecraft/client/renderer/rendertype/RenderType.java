// Stand-in for Minecraft: how a submission is drawn.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name, net.minecraft.resources.Identifier texture) {}
