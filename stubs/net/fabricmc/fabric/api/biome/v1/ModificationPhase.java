// Stand-in for Fabric API: biome modifier phases.
package net.fabricmc.fabric.api.biome.v1;

public enum ModificationPhase {
    ADDITIONS
}
