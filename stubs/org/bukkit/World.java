// Stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class World {
    public final List<ItemStack> dropped = new ArrayList<>();
    /**
     * Ignores the location and returns nothing; Bukkit spawns and returns an Item.
     */
    public void dropItem(Location location, ItemStack item) { dropped.add(item); }
}
