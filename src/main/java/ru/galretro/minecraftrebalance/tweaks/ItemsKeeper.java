/*
 * Replaces vanilla death drops with a random roll for each item. The player keeps the inventory,
 * then each slot either stays or is dropped at the death location and cleared. The keep chance
 * comes from config and depends on whether another player made the kill and whether Slimefun marks
 * the item soulbound. Slimefun is queried only when the main plugin found it installed.
 */
package ru.galretro.minecraftrebalance.tweaks;

import io.github.thebusybiscuit.slimefun4.utils.SlimefunUtils;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import ru.galretro.minecraftrebalance.MinecraftRebalance;

public class ItemsKeeper extends AbstractTweaksListener {

    public ItemsKeeper(FileConfiguration config){
        super(config);
    }

    /**
     * True with probability chance: 0.25 gives true about a quarter of the time, 0 or less never
     * does, and 1 or more always does.
     */
    private boolean randomBool(double chance){
        return Math.random() < chance;
    }

    /**
     * LOWEST runs first, so later listeners see keepInventory and the empty drop list and can
     * still change them.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void PlayerDeathEvent(PlayerDeathEvent event){
        event.setKeepInventory(true);

        Player player = event.getEntity();
        PlayerInventory inventory = player.getInventory();
        // Vanilla drops are discarded; items are dropped by hand below.
        event.getDrops().clear();

        // Permission holders, and creative players when Keep-On-Creative is set, keep everything
        // because keepInventory is already on.
        if(player.hasPermission("MinecraftRebalance.KeepInventory")) return;
        if(player.getGameMode() == GameMode.CREATIVE &&
                config.getBoolean("Items-Keeper.Keep-On-Creative")) return;

        // A death caused by the player themself counts as PvE.
        boolean pvp = player.getKiller() != null && !player.getKiller().equals(player);


        for(int i = 0; i < inventory.getSize(); i++){
            ItemStack itemStack = inventory.getItem(i);
            if(itemStack == null) continue;
            // Curse of Vanishing items are deleted, neither kept nor dropped.
            if(itemStack.containsEnchantment(Enchantment.VANISHING_CURSE)) {
                inventory.setItem(i, null);
                continue;
            }
            // The short-circuit keeps Slimefun classes from being touched when Slimefun is absent.
            boolean isSoulbound = MinecraftRebalance.isHasSlimefun() && SlimefunUtils.isSoulbound(itemStack);
            if(!isSoulbound) {
                if(pvp){
                    // A true roll keeps the item. For example, a chance of 0.7 keeps it about 70%
                    // of the time; otherwise it is dropped and its slot is cleared below.
                    if(!randomBool(config.getDouble("Items-Keeper.Keep-Item-Chance.PvP")))
                        player.getWorld().dropItem(player.getLocation(), itemStack);
                    else continue;
                } else {
                    if(!randomBool(config.getDouble("Items-Keeper.Keep-Item-Chance.PvE")))
                        player.getWorld().dropItem(player.getLocation(), itemStack);
                    else continue;
                }
            } else {
                if(pvp){
                    if(!randomBool(config.getDouble("Items-Keeper.Slimefun-Sounbound-Keep-Item-Chance.PvP")))
                        player.getWorld().dropItem(player.getLocation(), itemStack);
                    else continue;
                } else {
                    if(!randomBool(config.getDouble("Items-Keeper.Slimefun-Sounbound-Keep-Item-Chance.PvE")))
                        player.getWorld().dropItem(player.getLocation(), itemStack);
                    else continue;
                }
            }
            // Reached only for dropped items; clearing the slot stops them from also staying in
            // the kept inventory.
            inventory.setItem(i, null);
        }
    }
}
