// Stand-in: a server's plugins and event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
    public record Handler(Plugin plugin, Listener listener, Method method) {}
    public final Map<String, Plugin> plugins = new HashMap<>();
    public final List<Handler> handlers = new ArrayList<>();
    public Plugin getPlugin(String name) { return plugins.get(name); }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Handler(plugin, listener, method));
        }
    }

    /**
     * Unlike Bukkit, ignores priority and ignoreCancelled and runs every matching handler in
     * registration order.
     */
    public void callEvent(Object event) throws Exception {
        for (Handler handler : handlers) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) handler.method.invoke(handler.listener, event);
        }
    }
}
