// Stand-in: a plugin as the server loads it.
package org.bukkit.plugin;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class Plugin {
    public Server server;
    public File dataFolder;
    FileConfiguration config;
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public Command getCommand(String name) { return server.commands.get(name); }
    public InputStream getResource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
    public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml")); }
    /**
     * Null until reloadConfig runs, unlike JavaPlugin's, which loads the config on first call.
     */
    public FileConfiguration getConfig() { return config; }
}
