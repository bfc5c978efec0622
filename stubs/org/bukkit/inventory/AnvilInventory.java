// Stand-in.
package org.bukkit.inventory;

public class AnvilInventory {
    public int repairCost, maximumRepairCost = 40;
    public int getRepairCost() { return repairCost; }
    public void setRepairCost(int repairCost) { this.repairCost = repairCost; }
    /**
     * Negative values are kept here, while Bukkit rejects them.
     */
    public void setMaximumRepairCost(int maximumRepairCost) { this.maximumRepairCost = maximumRepairCost; }
}
