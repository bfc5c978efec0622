/*
 * Multiplies damage by PvP-Tweaks.Damage-Multiplier only when both attacker and victim are
 * players, so the test's default config turns a 10 hit into 5; cancelled hits are skipped and
 * other hits are left alone.
 */
package ru.galretro.minecraftrebalance.tweaks;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PvPTweaks extends AbstractTweaksListener {

    public PvPTweaks(FileConfiguration config){
        super(config);
    }

    @EventHandler(ignoreCancelled = true)
    public void EntityDamageByEntityEvent(EntityDamageByEntityEvent event){
        if(!(event.getDamager() instanceof Player) || !(event.getEntity() instanceof Player)) return;
        event.setDamage(event.getDamage() * config.getDouble("PvP-Tweaks.Damage-Multiplier"));
    }

}
