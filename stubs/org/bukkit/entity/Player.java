// Stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {
    public final PlayerInventory inventory = new PlayerInventory();
    public final Set<String> permissions = new HashSet<>();
    public GameMode gameMode = GameMode.SURVIVAL;
    public Player killer;
    public PlayerInventory getInventory() { return inventory; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public GameMode getGameMode() { return gameMode; }
    public Player getKiller() { return killer; }
    /**
     * Empty in this stub; Bukkit resends the inventory to the client.
     */
    public void updateInventory() {}
}
