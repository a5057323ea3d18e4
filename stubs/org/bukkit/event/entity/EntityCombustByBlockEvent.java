// Stand-in for Bukkit's EntityCombustByBlockEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityCombustByBlockEvent extends EntityCombustEvent {
    /**
     * Holds no combusting block, unlike Bukkit.
     */
    public EntityCombustByBlockEvent(Entity entity) {
        super(entity);
    }
}
