/*
 * Base for the tweak listeners, holding the configuration that subclass handlers read on each
 * event.
 */
package ru.galretro.minecraftrebalance.tweaks;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;

public abstract class AbstractTweaksListener implements Listener {

    FileConfiguration config;
    public AbstractTweaksListener(FileConfiguration config){
        this.config = config;
    }

    public void setConfig(FileConfiguration config){
        this.config = config;
    }
}
