// Stand-in for Bukkit's EntityListener.
package org.bukkit.event.entity;

public class EntityListener {
    public void onExplosionPrime(ExplosionPrimeEvent event) {
    }

    public void onEntityDamage(EntityDamageEvent event) {
    }

    public void onEntityCombust(EntityCombustEvent event) {
    }

    public void onEntityDeath(EntityDeathEvent event) {
    }
}
