// Stand-in.
package de.tr7zw.nbtapi;

public class NBTCompoundList extends java.util.ArrayList<NBTListCompound> {}
