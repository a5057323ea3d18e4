/*
 * Makes silverfish immune to burning started by blocks and to fire and explosion damage, and makes
 * every dying silverfish explode where it died. As a result, silverfish spawned by fireball blasts
 * survive those blasts and blow up when killed.
 */
package ralbenia.GhastWars;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Silverfish;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;

public class SilverfishEntityListener extends EntityListener {

    GhastWars plugin;


    public SilverfishEntityListener(GhastWars instance){
        plugin = instance;
    }


    public void onEntityCombust(EntityCombustEvent event){
        Entity ent = event.getEntity();
        // Only combustion caused by a block is cancelled; fire ticks are reset too, so a
        // silverfish that is already burning stops.
        if (ent instanceof Silverfish && event instanceof EntityCombustByBlockEvent) {
            event.setCancelled(true);
            ent.setFireTicks(0);
        }
    }

    public void onEntityDamage(EntityDamageEvent event){
        Entity ent = event.getEntity();
        DamageCause cause = event.getCause();

        // Damage from either explosion cause and from both fire causes is cancelled; any other
        // cause, such as an attack, still hurts.
        if (ent instanceof Silverfish && (cause == DamageCause.BLOCK_EXPLOSION || cause == DamageCause.ENTITY_EXPLOSION || cause == DamageCause.FIRE_TICK || cause == DamageCause.FIRE)){
            event.setCancelled(true);
            ent.setFireTicks(0);
        }
    }

    /**
     * Applies the same filter as the general damage handler, written for the entity-caused damage
     * event type.
     */
    public void onEntityDamage(EntityDamageByEntityEvent event){
        Entity ent = event.getEntity();
        DamageCause cause = event.getCause();

        if (ent instanceof Silverfish && (cause == DamageCause.BLOCK_EXPLOSION || cause == DamageCause.ENTITY_EXPLOSION || cause == DamageCause.FIRE_TICK || cause == DamageCause.FIRE)){
            event.setCancelled(true);
            ent.setFireTicks(0);
        }
    }

    /**
     * Applies the same filter again, for the block-caused damage event type.
     */
    public void onEntityDamage(EntityDamageByBlockEvent event){
        Entity ent = event.getEntity();
        DamageCause cause = event.getCause();

        if (ent instanceof Silverfish && (cause == DamageCause.BLOCK_EXPLOSION || cause == DamageCause.ENTITY_EXPLOSION || cause == DamageCause.FIRE_TICK || cause == DamageCause.FIRE)){
            event.setCancelled(true);
            ent.setFireTicks(0);
        }
    }

    public void onEntityDeath(EntityDeathEvent event){
        Entity ent = event.getEntity();
        if (ent instanceof Silverfish){
            // The blast is created at the death location with power 1.3F; other silverfish nearby
            // take no damage from it because of the explosion filter above.
            ent.getWorld().createExplosion(ent.getLocation(), 1.3F);
        }
    }
}
