// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private Location location;
    private int fireTicks;

    public World getWorld() {
        return location.world;
    }

    public Location getLocation() {
        return new Location(location.world, location.x, location.y, location.z);
    }

    public boolean teleport(Location location) {
        // Stores the caller's object, so editing it later moves the entity.
        this.location = location;
        return true;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    public String toString() {
        return getClass().getSimpleName() + " at " + location;
    }
}
