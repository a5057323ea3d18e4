// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
    private final Location location;

    public Block(Location location) {
        this.location = location;
    }

    public Block getRelative(int x, int y, int z) {
        // Only shifts coordinates; Bukkit returns the world's block.
        return new Block(new Location(location.world, location.x + x, location.y + y, location.z + z));
    }

    public Location getLocation() {
        return location;
    }
}
