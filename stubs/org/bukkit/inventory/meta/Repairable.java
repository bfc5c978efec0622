// Stand-in.
package org.bukkit.inventory.meta;

public class Repairable {
    public int repairCost;
    public boolean hasRepairCost() { return repairCost > 0; }
    public int getRepairCost() { return repairCost; }
    public void setRepairCost(int repairCost) { this.repairCost = repairCost; }
}
