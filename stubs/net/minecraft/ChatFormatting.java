// Stand-in for Minecraft: text colours.
package net.minecraft;

public enum ChatFormatting {
    WHITE, GREEN
}
