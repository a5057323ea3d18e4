// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;

public class World {
    public final String name;
    /**
     * Never advances on its own, unlike a Bukkit world's time.
     */
    public long time;
    private final List<Player> players = new ArrayList<>();
    public final List<Entity> creatures = new ArrayList<>();
    public final Map<Location, Float> explosions = new LinkedHashMap<>();

    public World(String name) {
        this.name = name;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public long getTime() {
        return time;
    }

    public void spawnCreature(Location location, CreatureType type) {
        Entity creature = type == CreatureType.GHAST ? new Ghast() : new Silverfish();
        creature.teleport(location);
        creatures.add(creature);
    }

    public void createExplosion(Location location, float power) {
        // Only records the explosion, and nothing is damaged.
        explosions.put(location, power);
    }
}
