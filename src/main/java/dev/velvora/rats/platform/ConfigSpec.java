/*
 * Describes config options without reference to any loader. Each option holds a comment, a
 * default, bounds and its section path. get reads the default until bind supplies another source.
 * The record keeps options in the order given.
 */
package dev.velvora.rats.platform;

import java.util.List;
import java.util.function.Supplier;

/** A loader-neutral config: its values in file order, grouped by section. */
public record ConfigSpec(ConfigSpec.ConfigValue<?>... values) {

    /** One option, at path (sections, then key); reads its default until the loader binds it. */
    public abstract static class ConfigValue<T> {
        private final String comment;
        private final T defaultValue, min, max;
        private final List<String> path;
        /**
         * Starts as a supplier of the default. Each bind replaces it, and the last bind wins.
         */
        private Supplier<T> value;

        ConfigValue(String comment, T defaultValue, T min, T max, String... path) {
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.path = List.of(path);
            this.value = () -> defaultValue;
        }

        public List<String> path() { return path; }
        /**
         * The single comment string is wrapped as a one-line list.
         */
        public List<String> comment() { return List.of(comment); }
        public T defaultValue() { return defaultValue; }
        public T min() { return min; }
        public T max() { return max; }
        public T get() { return value.get(); }
        public void bind(Supplier<T> value) { this.value = value; }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
        public BooleanValue(String comment, boolean defaultValue, String... path) {
            // Booleans use false and true as bounds, so every option has a min and a max.
            super(comment, defaultValue, false, true, path);
        }
    }

    public static final class IntValue extends ConfigValue<Integer> {
        public IntValue(String comment, int defaultValue, int min, int max, String... path) {
            super(comment, defaultValue, min, max, path);
        }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        public DoubleValue(String comment, double defaultValue, double min, double max, String... path) {
            super(comment, defaultValue, min, max, path);
        }
    }
}
