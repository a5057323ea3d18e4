// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration(File file) {
        this.file = file;
        if (file.exists()) try {
            Map<String, Object> read = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
            if (read != null) values.putAll(read);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String path, String def) {
        // A value of another type throws ClassCastException here, while Bukkit's getters fall back
        // to the default, or for getString use the value's text.
        return (String) values.getOrDefault(path, def);
    }

    public boolean getBoolean(String path, boolean def) {
        return (Boolean) values.getOrDefault(path, def);
    }

    public int getInt(String path, int def) {
        return ((Number) values.getOrDefault(path, def)).intValue();
    }

    public long getLong(String path, long def) {
        return ((Number) values.getOrDefault(path, def)).longValue();
    }

    public double getDouble(String path, double def) {
        return ((Number) values.getOrDefault(path, def)).doubleValue();
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void save() {
        try {
            Files.createDirectories(file.toPath().getParent());
            Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
