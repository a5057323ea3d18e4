// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
    private final DamageCause cause;

    public EntityDamageEvent(Entity entity, DamageCause cause) {
        super(Type.ENTITY_DAMAGE, entity);
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }

    public enum DamageCause {
        /**
         * Only six causes; Bukkit's enum has many more.
         */
        SUFFOCATION, BLOCK_EXPLOSION, ENTITY_EXPLOSION, FIRE, FIRE_TICK, FALL
    }
}
