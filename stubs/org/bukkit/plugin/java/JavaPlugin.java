// Stand-in.
package org.bukkit.plugin.java;

public abstract class JavaPlugin extends org.bukkit.plugin.Plugin {}
