// Stand-in for Bukkit's Event.
package org.bukkit.event;

import org.bukkit.entity.Entity;

public abstract class Event {
    private final Type type;
    private final Entity entity;
    private boolean cancelled;

    protected Event(Type type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public Type getType() {
        return type;
    }

    public Entity getEntity() {
        return entity;
    }

    public boolean isCancelled() {
        // Any event can be cancelled here; in Bukkit only Cancellable ones can.
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public enum Type {
        EXPLOSION_PRIME, ENTITY_DAMAGE, ENTITY_COMBUST, ENTITY_DEATH
    }

    public enum Priority {
        Normal, High, Highest
    }
}
