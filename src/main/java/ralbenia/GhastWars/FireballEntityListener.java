/*
 * Handles explosion priming. When the exploding entity is a fireball, it replaces the blast radius
 * with the configured value. If silverfish spawning is enabled, it also rolls a chance to spawn
 * one silverfish at the fireball's location.
 */
package ralbenia.GhastWars;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.ExplosionPrimeEvent;

public class FireballEntityListener extends EntityListener {
    public static GhastWars plugin;


    World delayworld;

    Location delayloc;



    int radius;
    boolean silverfish;
    /**
     * Percent from 0 to 100, divided by 100 before it is compared with a uniform random draw.
     */
    double spawnchance;

    Random rand;

    public FireballEntityListener(GhastWars instance, int rad, boolean silv, double spawnc){
        plugin = instance;
        radius = rad;
        silverfish = silv;
        spawnchance = spawnc;
    }

    public void onExplosionPrime(ExplosionPrimeEvent event){
        Entity ent = event.getEntity();
        delayworld = ent.getWorld();
        delayloc = ent.getLocation();
        if (ent instanceof Fireball){
            event.setRadius(radius);
            if (silverfish){
                rand = new Random(System.currentTimeMillis());
                // With spawnchance 33 the threshold is 0.33, so roughly a third of fireball
                // explosions spawn one silverfish.
                if (rand.nextDouble() <= (spawnchance / 100D)){
                    delayworld.spawnCreature(delayloc, CreatureType.SILVERFISH);
                }
            }
        }
    }
}
