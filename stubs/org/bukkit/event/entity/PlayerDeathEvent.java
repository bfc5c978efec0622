// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityDeathEvent {
    public boolean keepInventory;
    public PlayerDeathEvent(Player player) { super(player, 0); }
    public Player getEntity() { return (Player) entity; }
    public void setKeepInventory(boolean keepInventory) { this.keepInventory = keepInventory; }
}
