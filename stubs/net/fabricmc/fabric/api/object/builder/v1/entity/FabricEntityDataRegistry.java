// Stand-in for Fabric API: entity data serializers.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;

import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;

public class FabricEntityDataRegistry {
    public static final Map<Identifier, EntityDataSerializer<?>> SERIALIZERS = new HashMap<>();

    public static void register(Identifier id, EntityDataSerializer<?> serializer) { SERIALIZERS.put(id, serializer); }
}
