/*
 * Caps anvil costs at Anvil-Tweaks.Max-Repair-Cost whenever an anvil result is prepared. The cap
 * applies both to the result item's stored repair cost and to the inventory's displayed cost.
 */
package ru.galretro.minecraftrebalance.tweaks;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.Repairable;

public class AnvilTweaks extends AbstractTweaksListener {

    public AnvilTweaks(FileConfiguration config){
        super(config);
    }
    @EventHandler
    public void PrepareAnvilEvent(PrepareAnvilEvent event){
        int maxRepairCost = config.getInt("Anvil-Tweaks.Max-Repair-Cost");
        AnvilInventory inv = event.getInventory();

        // Lifts the vanilla ceiling of 40 levels so expensive results are not refused; the
        // configured cap below applies instead.
        inv.setMaximumRepairCost(999);
        ItemStack item = event.getResult();

        if (item == null) {
            return;
        }
        if (item.hasItemMeta()) {
            ItemMeta meta = item.getItemMeta();
            if (meta instanceof Repairable) {
                Repairable rep = (Repairable) meta;
                // Example: with a cap of 30, a stored cost of 45 becomes 30, which bounds the
                // penalty carried into later anvil uses.
                if (rep.hasRepairCost() && rep.getRepairCost() > maxRepairCost) {
                    rep.setRepairCost(maxRepairCost);
                }
            }
            // getItemMeta returns a copy, so the edited meta must be set back for the change to
            // reach the item.
            item.setItemMeta(meta);
        }
        Player player = (Player) event.getViewers().get(0);
        if (inv.getRepairCost() > maxRepairCost) {
            inv.setRepairCost(maxRepairCost);
        }
        // Resends the inventory so the client shows the capped cost.
        player.updateInventory();
    }

}
