// Stand-in for Forge: values from a TOML file, else the default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.*;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<DoubleValue> values = new ArrayList<>();

    public void load(UnmodifiableConfig config) {
        for (DoubleValue value : values) {
            value.value = config.get(value.path) instanceof Number number
                    && number.doubleValue() >= value.min && number.doubleValue() <= value.max ? number.doubleValue() : null;
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        /**
         * Drops comments, unlike Forge, which writes them to the file.
         */
        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { path += name + "."; return this; }
        public Builder pop() { path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1); return this; }
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            DoubleValue value = new DoubleValue(path + name, defaultValue, min, max);
            spec.values.add(value);
            return value;
        }
    }

    public static class DoubleValue {
        private final String path;
        private final double defaultValue, min, max;
        private Double value;

        private DoubleValue(String path, double defaultValue, double min, double max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        /**
         * Before loading this gives the default; Forge throws instead.
         */
        public Double get() { return value != null ? value : defaultValue; }
        public void set(double value) { this.value = value; }
    }
}
