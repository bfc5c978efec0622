// Stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    public final String type;
    public final Set<Enchantment> enchantments = new HashSet<>();
    public ItemMeta meta;
    public ItemStack(String type) { this.type = type; }
    public String toString() { return type; }
    public boolean containsEnchantment(Enchantment enchantment) { return enchantments.contains(enchantment); }
    public boolean hasItemMeta() { return meta != null; }
    /**
     * Returns the stored meta itself, or null when unset; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
