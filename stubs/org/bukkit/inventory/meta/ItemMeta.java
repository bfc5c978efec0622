// Stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

/**
 * Every meta is Repairable in this stub; in Bukkit, Repairable extends ItemMeta.
 */
public class ItemMeta extends Repairable {
    public final List<String> lore = new ArrayList<>();
}
