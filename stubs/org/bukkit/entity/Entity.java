// Stand-in: an entity with its metadata and saved NBT data.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity {
    public final World world = new World();
    public final Set<String> metadata = new HashSet<>();
    public final Map<String, Object> nbt = new HashMap<>();
    public World getWorld() { return world; }
    public Location getLocation() { return new Location(); }
    public boolean hasMetadata(String key) { return metadata.contains(key); }
}
