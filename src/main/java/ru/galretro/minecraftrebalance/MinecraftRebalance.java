/*
 * Bukkit plugin entry point. On enable it rebuilds config.yml from the bundled template and
 * registers one listener for each tweak whose Enabled flag is set. It also binds the reload
 * command and records whether Slimefun is installed. The loaded configuration sits in a static
 * field that reloadListeners reads, so reloadAndUpdateConfig must run first. Every listener
 * receives the same FileConfiguration object when it is constructed.
 */
package ru.galretro.minecraftrebalance;

import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

import ru.galretro.minecraftrebalance.commands.ReloadCommand;
import ru.galretro.minecraftrebalance.config.ConfigUpdater;
import ru.galretro.minecraftrebalance.tweaks.AnvilTweaks;
import ru.galretro.minecraftrebalance.tweaks.EnderDragonTweaks;
import ru.galretro.minecraftrebalance.tweaks.ItemsKeeper;
import ru.galretro.minecraftrebalance.tweaks.PvPTweaks;
import ru.galretro.minecraftrebalance.tweaks.RaidTweaks;
import ru.galretro.minecraftrebalance.tweaks.VillagerTweaks;

public final class MinecraftRebalance extends JavaPlugin {

    /**
     * Static so ItemsKeeper can query it without a plugin reference; it stays false until the last
     * step of onEnable.
     */
    private static boolean hasSlimefun = false;
    private static FileConfiguration config;

    @Override
    public void onEnable() {
        // Must come before reloadListeners, which dereferences config.
        reloadAndUpdateConfig();
        reloadListeners();
        getCommand("minecraftrebalance").setExecutor(new ReloadCommand(this));
        // Checked by name through the plugin manager; ItemsKeeper reads this flag to decide
        // whether to call Slimefun's soulbound check.
        hasSlimefun = getServer().getPluginManager().getPlugin("Slimefun") != null;
    }

    @Override
    public void onDisable() {
    }

    public void reloadListeners() {
        // Removes every handler this plugin registered before registering fresh instances.
        // Toggling a flag and reloading therefore takes effect without a restart and leaves no
        // duplicate handlers.
        HandlerList.unregisterAll(this);
        if(config.getBoolean("PvP-Tweaks.Enabled"))
            getServer().getPluginManager().registerEvents(new PvPTweaks(config), this);
        if(config.getBoolean("Anvil-Tweaks.Enabled"))
            getServer().getPluginManager().registerEvents(new AnvilTweaks(config), this);
        if(config.getBoolean("Villager-Tweaks.Enabled"))
            getServer().getPluginManager().registerEvents(new VillagerTweaks(config), this);
        if(config.getBoolean("Items-Keeper.Enabled"))
            getServer().getPluginManager().registerEvents(new ItemsKeeper(config), this);
        if(config.getBoolean("Raid-Tweaks.Enabled"))
            getServer().getPluginManager().registerEvents(new RaidTweaks(config), this);
        if(config.getBoolean("Ender-Dragon-Tweaks.Enabled"))
            getServer().getPluginManager().registerEvents(new EnderDragonTweaks(config), this);
    }

    /**
     * Loads the file from disk, rewrites it from the template merged with the current values, then
     * loads it again so config matches what was written. If the write fails, the stack trace is
     * printed and the second reload reads whatever file is on disk.
     */
    public void reloadAndUpdateConfig(){
        reloadConfig();
        config = getConfig();
        try {
            ConfigUpdater.update(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        reloadConfig();
        config = getConfig();
    }

    public static boolean isHasSlimefun() {
        return hasSlimefun;
    }
}
