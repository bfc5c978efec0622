/*
 * When Raid-Tweaks.Auto-Bad-Omen-Bug-Fix is on, removes patrol-leader status from every raider in
 * each raid wave as it spawns.
 */
package ru.galretro.minecraftrebalance.tweaks;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Raider;
import org.bukkit.event.EventHandler;
import org.bukkit.event.raid.RaidSpawnWaveEvent;

public class RaidTweaks extends AbstractTweaksListener {

    public RaidTweaks(FileConfiguration config){
        super(config);
    }

    @EventHandler(ignoreCancelled = true)
    public void RaidSpawnWaveEvent(RaidSpawnWaveEvent event){
        if(!config.getBoolean("Raid-Tweaks.Auto-Bad-Omen-Bug-Fix")) return;
        for(Raider raider : event.getRaiders()){
            // Killing a patrol leader grants Bad Omen, so wave raiders no longer pass it on.
            raider.setPatrolLeader(false);
        }
    }

}
