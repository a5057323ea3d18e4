// Stand-in for Bukkit's EntityCombustEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityCombustEvent extends Event {
    public EntityCombustEvent(Entity entity) {
        super(Type.ENTITY_COMBUST, entity);
    }
}
