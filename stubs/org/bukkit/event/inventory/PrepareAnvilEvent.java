// Stand-in.
package org.bukkit.event.inventory;

import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.*;

public class PrepareAnvilEvent {
    public final AnvilInventory inventory = new AnvilInventory();
    public final ItemStack result;
    final List<Entity> viewers;
    /**
     * Lacks Bukkit's setResult, so the result can only be changed in place.
     */
    public PrepareAnvilEvent(ItemStack result, List<Entity> viewers) { this.result = result; this.viewers = viewers; }
    public AnvilInventory getInventory() { return inventory; }
    public ItemStack getResult() { return result; }
    public List<Entity> getViewers() { return viewers; }
}
