// Stand-in for Fabric API: built-in pack activation.
package net.fabricmc.fabric.api.resource.v1.pack;

public enum PackActivationType {
    NORMAL, ALWAYS_ENABLED
}
