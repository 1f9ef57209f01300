// Stand-in for Minecraft: a kind of item stack data.
package net.minecraft.core.component;

public interface DataComponentType<T> {}
