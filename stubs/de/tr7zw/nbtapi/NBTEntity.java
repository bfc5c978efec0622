// Stand-in: reaches the compounds that an entity saves.
package de.tr7zw.nbtapi;

import org.bukkit.entity.Entity;

public class NBTEntity {
    final Entity entity;
    public NBTEntity(Entity entity) { this.entity = entity; }
    public NBTCompoundList getCompoundList(String name) { return (NBTCompoundList) entity.nbt.computeIfAbsent(name, key -> new NBTCompoundList()); }
}
