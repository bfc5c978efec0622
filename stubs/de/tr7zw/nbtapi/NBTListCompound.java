// Stand-in: one compound of a list, changed in place.
package de.tr7zw.nbtapi;

public class NBTListCompound extends java.util.HashMap<String, Object> {
    public boolean hasKey(String key) { return containsKey(key); }
    public String getString(String key) { return (String) get(key); }
    public Integer getInteger(String key) { return (Integer) get(key); }
    public void setInteger(String key, Integer value) { put(key, value); }
}
