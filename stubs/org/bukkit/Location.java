// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    public final World world;
    public double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public Block getBlock() {
        // Builds a detached Block at floored coordinates; Bukkit asks the world.
        return new Block(new Location(world, Math.floor(x), Math.floor(y), Math.floor(z)));
    }

    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
