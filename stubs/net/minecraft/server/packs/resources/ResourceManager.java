// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;

public interface ResourceManager {
	/** Each data/<namespace>/<dir>/<path>.json as namespace:path; later packs override earlier ones. */
	Map<Identifier, JsonObject> listJson(String dir);
}
