// Stand-in: a YAML config read on dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Object root;

    public FileConfiguration(File file) {
        try (Reader reader = new FileReader(file)) {
            root = new Yaml().load(reader);
        } catch (IOException missing) {
        }
    }

    Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    /**
     * No defaults back these getters, unlike Bukkit's: an absent path gives null, false or 0.
     */
    public boolean contains(String path) { return get(path) != null; }
    public String getString(String path) { return java.util.Objects.toString(get(path), null); }
    public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }
    public int getInt(String path) { return get(path) instanceof Number value ? value.intValue() : 0; }
    public double getDouble(String path) { return get(path) instanceof Number value ? value.doubleValue() : 0; }
}
