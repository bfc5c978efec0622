// Stand-in.
package org.bukkit.event.entity;

import java.util.*;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
    final Entity entity;
    public final List<ItemStack> drops = new ArrayList<>();
    public int droppedExp;
    public EntityDeathEvent(Entity entity, int droppedExp) { this.entity = entity; this.droppedExp = droppedExp; }
    public Entity getEntity() { return entity; }
    public List<ItemStack> getDrops() { return drops; }
    public void setDroppedExp(int droppedExp) { this.droppedExp = droppedExp; }
}
