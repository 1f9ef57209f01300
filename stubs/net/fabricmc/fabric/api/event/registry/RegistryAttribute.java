// Stand-in for Fabric API: registry attributes.
package net.fabricmc.fabric.api.event.registry;

public enum RegistryAttribute {
    SYNCED
}
