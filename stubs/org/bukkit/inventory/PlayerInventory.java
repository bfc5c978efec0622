// Stand-in.
package org.bukkit.inventory;

public class PlayerInventory {
    public final ItemStack[] items = new ItemStack[41];
    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
}
