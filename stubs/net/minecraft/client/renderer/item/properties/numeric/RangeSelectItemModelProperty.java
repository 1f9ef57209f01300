// Stand-in for Minecraft.
package net.minecraft.client.renderer.item.properties.numeric;

public interface RangeSelectItemModelProperty {}
