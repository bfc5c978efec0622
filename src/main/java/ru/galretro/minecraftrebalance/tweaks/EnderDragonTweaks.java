/*
 * Replaces the experience dropped by a dying ender dragon with the integer at
 * Ender-Dragon-Tweaks.Exp, for example 12000 under the test's default config; deaths of other
 * entities keep their experience.
 */
package ru.galretro.minecraftrebalance.tweaks;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EnderDragon;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDeathEvent;

public class EnderDragonTweaks extends AbstractTweaksListener {

    public EnderDragonTweaks(FileConfiguration config){
        super(config);
    }

    @EventHandler
    public void EntityDeathEvent(EntityDeathEvent event){
        if(!(event.getEntity() instanceof EnderDragon)) return;
        event.setDroppedExp(config.getInt("Ender-Dragon-Tweaks.Exp"));
    }

}
