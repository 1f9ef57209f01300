// Stand-in for Fabric Loader: a mod found on the class path through its fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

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
