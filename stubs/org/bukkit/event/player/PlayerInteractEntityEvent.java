// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Lacks Bukkit's hand and cancelled state.
 */
public class PlayerInteractEntityEvent {
    final Player player;
    final Entity rightClicked;
    public PlayerInteractEntityEvent(Player player, Entity rightClicked) { this.player = player; this.rightClicked = rightClicked; }
    public Player getPlayer() { return player; }
    public Entity getRightClicked() { return rightClicked; }
}
