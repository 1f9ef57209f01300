// Stand-in for Minecraft: a number item models select on.
package net.minecraft.client.renderer.item.properties.numeric;

public interface RangeSelectItemModelProperty {}
