// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Event.Type, List<EntityListener>> listeners = new HashMap<>();

    public void registerEvent(Event.Type type, EntityListener listener, Event.Priority priority, JavaPlugin plugin) {
        // Priority and plugin are ignored, so listeners run in registration order, while Bukkit
        // orders them by priority.
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
    }

    // calls each listener's EntityListener method for this event
    public void callEvent(Event event) throws Exception {
        for (EntityListener listener : listeners.getOrDefault(event.getType(), new ArrayList<>())) {
            for (Method method : EntityListener.class.getDeclaredMethods()) {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }
}
