// Stand-in for Bukkit's CreatureType.
package org.bukkit.entity;

public enum CreatureType {
    /**
     * Only two of Bukkit's creature types.
     */
    GHAST, SILVERFISH
}
