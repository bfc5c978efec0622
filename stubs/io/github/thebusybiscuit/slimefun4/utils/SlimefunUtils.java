// Stand-in: soulbound when the lore holds "Soulbound".
package io.github.thebusybiscuit.slimefun4.utils;

import org.bukkit.inventory.ItemStack;

public class SlimefunUtils {
    public static boolean isSoulbound(ItemStack item) { return item.hasItemMeta() && item.getItemMeta().lore.contains("Soulbound"); }
}
