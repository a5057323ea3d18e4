// Stand-in for Bukkit's Server, with one world; main, the example's start, runs GhastWars (see README.md).
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public Server(World world) {
        this.world = world;
    }

    public World getWorld(String name) {
        return world.name.equals(name) ? world : null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    // enables plugin.yml's main class, with its data folder in plugins
    public JavaPlugin loadPlugin(File plugins) throws Exception {
        // Bukkit scans the folder for plugin jars, but this enables only the plugin described by
        // the classpath plugin.yml.
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.initialize(this, new File(plugins, description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        World world = new World("world");
        // Not part of Bukkit's Server: arg 0 sets world time, arg 1 the ticks to run, and each
        // later arg adds a player at x 500 times its index.
        world.time = Long.parseLong(args[0]);
        for (int i = 2; i < args.length; i++) {
            world.getPlayers().add(at(new Player(), new Location(world, 500 * i, 64, 0)));
        }
        System.out.println("players: " + world.getPlayers());
        Server server = new Server(world);
        JavaPlugin plugin = server.loadPlugin(new File("plugins"));
        server.getScheduler().tick(Long.parseLong(args[1]));

        Location here = new Location(world, 0, 70, 0);
        Silverfish silverfish = at(new Silverfish(), here);
        ExplosionPrimeEvent prime = new ExplosionPrimeEvent(at(new Fireball(), here), 1);
        for (Event event : new Event[] {prime, new EntityDamageEvent(at(new Ghast(), here), DamageCause.SUFFOCATION),
                new EntityDamageEvent(silverfish, DamageCause.FIRE), new EntityCombustByBlockEvent(silverfish), new EntityDeathEvent(silverfish)}) {
            event.getEntity().setFireTicks(100);
            server.getPluginManager().callEvent(event);
            System.out.println(event.getClass().getSimpleName() + " cancelled " + event.isCancelled()
                    + ": " + event.getEntity() + ", fire ticks " + event.getEntity().getFireTicks());
        }
        System.out.println("radius " + prime.getRadius() + ", explosions " + world.explosions);
        world.creatures.forEach(System.out::println);
        plugin.onDisable();
    }

    static <T extends Entity> T at(T entity, Location location) {
        entity.teleport(location);
        return entity;
    }
}
