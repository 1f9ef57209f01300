// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;

public class ResourceConditions {
	private static final Map<Identifier, ResourceConditionType<?>> TYPES = new HashMap<>();

	public static void register(ResourceConditionType<?> type) { TYPES.put(type.id(), type); }

	public static boolean test(JsonObject json, DynamicOps<JsonElement> ops) {
		if (!json.has("fabric:load_conditions")) return true;
		for (JsonElement each : json.getAsJsonArray("fabric:load_conditions")) {
			ResourceConditionType<?> type = TYPES.get(Identifier.parse(each.getAsJsonObject().get("condition").getAsString()));
			// The stand-in has no registry info lookup to hand to the condition.
			if (type == null || !type.codec().codec().parse(ops, each).getOrThrow(IllegalStateException::new).test(null)) return false;
		}
		return true;
	}
}
