package dev.velvora.rats.fabric;

import com.github.alexthe666.rats.RatsMod;

import dev.velvora.rats.platform.ConfigSpec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Loads a {@link ConfigSpec} from a small TOML subset in the Fabric config directory
 * and writes the file back with the current values, comments and ranges. Missing,
 * unparsable or out-of-range values fall back to their defaults.
 */
final class FabricConfig {
    private FabricConfig() {}

    /**
     * Reads rats-<type>.toml, e.g. type "common" gives rats-common.toml. Values are bound as
     * constants once, so later edits to the file take effect only on the next load.
     */
    static void load(ConfigSpec spec, String type) {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("rats-" + type + ".toml");
        Map<String, String> read = new HashMap<>();
        boolean readable = true;
        if (Files.exists(file)) {
            try {
                read = parse(Files.readAllLines(file, StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException e) {
                // an unreadable file falls back to the defaults and is left as it is, so the
                // user's settings are not lost
                RatsMod.LOGGER.error("Could not read {}, using the defaults", file, e);
                readable = false;
            }
        }
        for (ConfigSpec.ConfigValue<?> value : spec.values()) {
            // Keys are full dotted paths, matching how parse prefixes the table name, e.g. path
            // [general, rate] is looked up as "general.rate".
            String raw = read.get(String.join(".", value.path()));
            if (value instanceof ConfigSpec.BooleanValue bool) {
                // Only the exact strings true and false count; anything else, such as "yes", keeps
                // the default.
                boolean on = raw == null ? bool.defaultValue()
                        : raw.equals("true") || !raw.equals("false") && bool.defaultValue();
                bool.bind(() -> on);
            } else if (value instanceof ConfigSpec.IntValue integer) {
                int amount = integer.defaultValue();
                if (raw != null) {
                    try {
                        int parsed = Integer.parseInt(raw);
                        // An out-of-range value is discarded, not clamped, e.g. 150 with a max of
                        // 100 gives the default.
                        if (parsed >= integer.min() && parsed <= integer.max()) amount = parsed;
                    } catch (NumberFormatException ignored) {
                        // not a number: keep the default
                    }
                }
                // Copied to an effectively final local so the lambda can capture it.
                int bound = amount;
                integer.bind(() -> bound);
            } else if (value instanceof ConfigSpec.DoubleValue number) {
                double amount = number.defaultValue();
                if (raw != null) {
                    try {
                        double parsed = Double.parseDouble(raw);
                        if (parsed >= number.min() && parsed <= number.max()) amount = parsed;
                    } catch (NumberFormatException ignored) {
                        // not a number: keep the default
                    }
                }
                double bound = amount;
                number.bind(() -> bound);
            }
        }
        // Written after binding, so a readable file always shows the values in use, with comments
        // and ranges; an unreadable one is not written. Missing options get added and rejected
        // entries are replaced by their defaults. A failed write is only logged.
        if (readable) try {
            Files.write(file, write(spec), StandardCharsets.UTF_8);
        } catch (IOException e) {
            RatsMod.LOGGER.error("Could not write {}", file, e);
        }
    }

    /** Index of the first {@code =} outside double quotes, or -1. */
    private static int equalsIndex(String line) {
        boolean inQuotes = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') inQuotes = !inQuotes;
            else if (c == '=' && !inQuotes) return i;
        }
        return -1;
    }

    /** A minimal reader for this one file's grammar: tables and the single-line
     * {@code key = value} pairs {@link #write} produces, quoted names and {@code #}
     * comments included. */
    private static Map<String, String> parse(List<String> lines) {
        Map<String, String> values = new HashMap<>();
        String section = "";
        for (String line : lines) {
            String trimmed = line.strip();
            // Blank lines and full-line comments are skipped.
            if (trimmed.isEmpty() || trimmed.startsWith("#")) continue;
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                // A table header sets the prefix for the keys that follow it. A dotted name inside
                // quotes stays one segment.
                section = String.join(".", keys(trimmed.substring(1, trimmed.length() - 1)));
                continue;
            }
            int equals = equalsIndex(trimmed);
            if (equals < 0) {
                // malformed lines are skipped; defaults cover what they would have set
                continue;
            }
            String key = String.join(".", keys(trimmed.substring(0, equals).strip()));
            String value = trimmed.substring(equals + 1).strip();
            // Everything from the first # on is dropped as an inline comment.
            int comment = value.indexOf('#');
            if (comment >= 0) value = value.substring(0, comment).strip();
            // If a key appears twice, the later line wins.
            values.put(section.isEmpty() ? key : section + "." + key, value);
        }
        return values;
    }

    private static List<String> keys(String dotted) {
        List<String> keys = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuotes = false;
        for (char c : dotted.toCharArray()) {
            // Quotes are dropped from the segments, e.g. "a.b".c gives [a.b, c].
            if (c == '"') inQuotes = !inQuotes;
            else if (c == '.' && !inQuotes) {
                keys.add(current.toString().strip());
                current.setLength(0);
            } else current.append(c);
        }
        keys.add(current.toString().strip());
        return keys;
    }

    private static List<String> write(ConfigSpec spec) {
        List<String> lines = new ArrayList<>();
        String section = null;
        for (ConfigSpec.ConfigValue<?> value : spec.values()) {
            List<String> path = value.path();
            // The section is every path segment but the last. A one-segment path gives an empty
            // section, written as [], which parse reads back as no prefix.
            String valueSection = String.join(".", path.subList(0, path.size() - 1).stream()
                    .map(FabricConfig::quote).toList());
            // A header is written whenever the section differs from the previous value's, so
            // values should be grouped by section in spec order.
            if (!valueSection.equals(section)) {
                if (section != null) lines.add("");
                lines.add("[" + valueSection + "]");
                section = valueSection;
            }
            for (String comment : value.comment()) lines.add("\t#" + comment);
            if (value instanceof ConfigSpec.DoubleValue number) {
                lines.add("\t#Range: " + number.min() + " ~ " + number.max());
            }
            if (value instanceof ConfigSpec.IntValue integer) {
                // An open bound is shown one-sided, e.g. min MIN_VALUE and max 64 give "< 64",
                // while min 1 and max MAX_VALUE give "> 1".
                lines.add("\t#Range: " + (integer.min() == Integer.MIN_VALUE
                        ? "< " + integer.max()
                        : integer.max() == Integer.MAX_VALUE
                        ? "> " + integer.min()
                        : integer.min() + " ~ " + integer.max()));
            }
            lines.add("\t" + quote(path.get(path.size() - 1)) + " = " + value.get());
        }
        return lines;
    }

    /**
     * For example, rats stays bare and rat spawns is written as "rat spawns".
     */
    private static String quote(String key) {
        // unquoted keys are only safe when nothing TOML would read as structure
        return key.matches("[A-Za-z0-9_-]+") ? key : "\"" + key + "\"";
    }
}
