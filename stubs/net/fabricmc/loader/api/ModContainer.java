// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;

public final class ModContainer {
	public final JsonObject json;
	/** The folder or jar root holding the mod's fabric.mod.json. */
	private final Path root;

	ModContainer(JsonObject json, Path root) {
		this.json = json;
		this.root = root;
	}

	public Optional<Path> findPath(String file) {
		Path path = root.resolve(file);
		return Files.exists(path) ? Optional.of(path) : Optional.empty();
	}
}
