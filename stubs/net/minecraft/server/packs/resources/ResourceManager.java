// Stand-in for Minecraft: the files of the selected packs.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.resources.Identifier;

public interface ResourceManager {
    /** Each data/<namespace>/<dir>/<path>.json as namespace:path; later packs override earlier ones. */
    Map<Identifier, JsonObject> listJson(String dir);
}
