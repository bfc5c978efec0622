/*
 * Caps a villager's reputation when a player right-clicks it. The villager's Gossips NBT list is
 * read through NBT API, and major_positive and minor_positive entries are lowered to the limits
 * under Villager-Tweaks.Limits. Clicks on non-villagers, on NPC-tagged villagers or players, on
 * jobless or nitwit villagers, and on villagers without trades are ignored. Gossip entries of
 * other types are left as they are.
 */
package ru.galretro.minecraftrebalance.tweaks;

import de.tr7zw.nbtapi.NBTCompoundList;
import de.tr7zw.nbtapi.NBTEntity;
import de.tr7zw.nbtapi.NBTListCompound;

import java.util.Objects;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class VillagerTweaks extends AbstractTweaksListener {

    public VillagerTweaks(FileConfiguration config){
        super(config);
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEntityEvent event) {
        if(!(event.getRightClicked() instanceof Villager)){
            return;
        }
        Villager villager = ((Villager)event.getRightClicked());

        // Entities carrying NPC metadata are skipped, on both the villager side and the player
        // side.
        if(villager.hasMetadata("NPC")){
            return;
        }

        if(villager.getProfession() == Villager.Profession.NONE ||
        villager.getProfession() == Villager.Profession.NITWIT){
            return;
        }

        // A villager with no recipes has no trade prices to affect.
        if(villager.getRecipeCount() == 0){
            return;
        }

        Player player = event.getPlayer();
        if(player.hasMetadata("NPC"))
            return;

        // Cap positive gossip values so trade discounts stay limited
        NBTEntity nbtEntity = new NBTEntity(villager);
        NBTCompoundList nbtListCompounds = nbtEntity.getCompoundList("Gossips");
        for(NBTListCompound nbtListCompound: nbtListCompounds){
            // Entries without a Type are skipped before the type comparison.
            if(!nbtListCompound.hasKey("Type")){
                continue;
            }
            String type = nbtListCompound.getString("Type");
            if(Objects.equals(type, "major_positive")){
                Integer value = nbtListCompound.getInteger("Value");
                Integer maxValue = config.getInt("Villager-Tweaks.Limits.major_positive");
                // Example: with a limit of 20, a stored 100 is rewritten as 20; values at or below
                // the limit stay unchanged.
                if(value > maxValue){
                    nbtListCompound.setInteger("Value", maxValue);
                }
            }
            else if(Objects.equals(type, "minor_positive")){
                Integer value = nbtListCompound.getInteger("Value");
                Integer maxValue = config.getInt("Villager-Tweaks.Limits.minor_positive");
                if(value > maxValue){
                    nbtListCompound.setInteger("Value", maxValue);
                }
            }
        }
    }

}
