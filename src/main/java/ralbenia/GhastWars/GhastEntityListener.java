/*
 * Keeps ghasts alive when they would suffocate inside blocks by cancelling that damage and
 * teleporting the ghast straight up.
 */
package ralbenia.GhastWars;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityListener;

public class GhastEntityListener extends EntityListener{

    public static GhastWars plugin;

    Location pos;
    public GhastEntityListener(GhastWars instance){
        plugin = instance;
    }

    public void onEntityDamage(EntityDamageEvent event){
        Entity ent = event.getEntity();
        DamageCause cause = event.getCause();

        if (ent instanceof Ghast && cause == DamageCause.SUFFOCATION){
            event.setCancelled(true);
            pos = ent.getLocation();
            // The location from getLocation is shifted and then passed to teleport, so a ghast at
            // y 64 ends up at y 74; damage from other causes passes through untouched.
            pos.setY(pos.getY() + 10);
            ent.teleport(pos);
        }
    }
}
