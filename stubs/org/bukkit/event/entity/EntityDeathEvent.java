// Stand-in for Bukkit's EntityDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event {
    /**
     * Keeps no drops, unlike Bukkit.
     */
    public EntityDeathEvent(Entity entity) {
        super(Type.ENTITY_DEATH, entity);
    }
}
