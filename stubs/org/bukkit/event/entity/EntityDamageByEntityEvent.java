// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    /**
     * Holds no damager, unlike Bukkit's getDamager.
     */
    public EntityDamageByEntityEvent(Entity entity, DamageCause cause) {
        super(entity, cause);
    }
}
