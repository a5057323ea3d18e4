// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private Server server;
    private FileConfiguration config;

    public final void initialize(Server server, File dataFolder) {
        this.server = server;
        config = new FileConfiguration(new File(dataFolder, "config.yml"));
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        // Loads no defaults from the jar's config.yml, unlike Bukkit.
        return config;
    }

    public void saveConfig() {
        config.save();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
