// Stand-in.
package org.bukkit.event;

import org.bukkit.plugin.Plugin;

public class HandlerList {
    public static void unregisterAll(Plugin plugin) {
        plugin.getServer().getPluginManager().handlers.removeIf(handler -> handler.plugin() == plugin);
    }
}
