// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;

public class FabricEntityDataRegistry {
	public static final Map<Identifier, EntityDataSerializer<?>> SERIALIZERS = new HashMap<>();

	public static void register(Identifier id, EntityDataSerializer<?> serializer) { SERIALIZERS.put(id, serializer); }
}
