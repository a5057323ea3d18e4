/*
 * Plugin entry point that loads its settings, writes them back to the config file, registers the
 * explosion, ghast and silverfish listeners, and periodically spawns ghasts around every player in
 * one named world. The plugin itself is the repeating spawn task through run, and the inner night
 * runner repeats the same loop with its own chance once world time reaches 13800. Both tasks run
 * on the server thread and share the plugin's world, target, random and offset fields.
 */
package ralbenia.GhastWars;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event.Priority;
import org.bukkit.event.Event.Type;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GhastWars extends JavaPlugin implements Runnable {


    World world;




    Logger log = Logger.getLogger("Minecraft");
    PluginManager pm;

    FireballEntityListener explosionListener;
    SilverfishEntityListener silverfishListener;
    GhastEntityListener ghastListener;
    Block spawn;
    int x;
    int y;
    int z;
    int temp;
    int trig;
    int max;
    int min;
    int ghastsperplayer;
    int radius;
    Random rand;
    Player target;
    long spawnperiod;
    long nightspawnperiod;
    String worldname;
    boolean nightspawntoggle;
    boolean silverfishtoggle;

    nightRunner nightrunner;


    double spawnchance;
    double nightspawnchance;
    double silverfishspawnchance;




    
    public void onEnable() {
        getConfig();
        worldname = getConfig().getString("World Name", "world");
        ghastsperplayer = getConfig().getInt("Ghasts per player", 6);
        nightspawntoggle = getConfig().getBoolean("Spawn extra Ghasts at night?", true);
        silverfishtoggle = getConfig().getBoolean("Spawn silverfish in explosions?", true);
        radius = getConfig().getInt("Explosion radius (Edit carefully)", 2);
        spawnchance = getConfig().getDouble ("Percent chance of spawning a Ghast", 10);
        nightspawnchance =  getConfig().getDouble ("Percent chance of spawning extra Ghasts at night", 10);
        silverfishspawnchance =  getConfig().getDouble ("Percent chance of spawning a silverfish in an explosion", 33);
        min = getConfig().getInt ("Minimum spawn distance", 50);
        max = getConfig().getInt ("Maximum spawn distance", 90);
        // periods are configured in milliseconds and converted to ticks (50 ms each)
        spawnperiod = getConfig().getLong ("Always spawn period", 120000) / 50;
        nightspawnperiod = getConfig().getLong ("Night spawn period", 120000) / 50;
        // Each value read above is set back under the same key before saving, so missing keys are
        // written with their defaults; periods are saved back in milliseconds, so a configured
        // 1234 becomes 24 ticks and is stored as 1200.
        getConfig().set("World Name", worldname);
        getConfig().set("Ghasts per player", ghastsperplayer);
        getConfig().set("Spawn extra Ghasts at night?", nightspawntoggle);
        getConfig().set("Spawn silverfish in explosions?", silverfishtoggle);
        getConfig().set("Explosion radius (Edit carefully)", radius);
        getConfig().set("Percent chance of spawning a Ghast", spawnchance);
        getConfig().set("Percent chance of spawning extra Ghasts at night", nightspawnchance);
        getConfig().set("Percent chance of spawning a silverfish in an explosion", silverfishspawnchance);
        getConfig().set("Minimum spawn distance", min);
        getConfig().set("Maximum spawn distance", max);
        getConfig().set("Always spawn period", spawnperiod * 50);
        getConfig().set("Night spawn period", nightspawnperiod * 50);
        saveConfig();




        log.info("Ghast Wars enabled.");
        pm = getServer().getPluginManager();

        // Without the named world the method returns here, leaving no listeners registered and no
        // spawn tasks scheduled.
        if(getServer().getWorld(worldname) == null){
            return;
        }

        explosionListener = new FireballEntityListener(this, radius, silverfishtoggle, silverfishspawnchance);
        silverfishListener = new SilverfishEntityListener(this);
        ghastListener = new GhastEntityListener(this);

        nightrunner = new nightRunner(this);

        pm.registerEvent(Type.EXPLOSION_PRIME, explosionListener, Priority.Highest, this);


        // The silverfish listener only protects and detonates silverfish, so it is registered only
        // when explosions spawn them.
        if (silverfishtoggle) {
            pm.registerEvent(Type.ENTITY_DAMAGE, silverfishListener, Priority.High, this);
            pm.registerEvent(Type.ENTITY_COMBUST, silverfishListener, Priority.Highest, this);
            pm.registerEvent(Type.ENTITY_DEATH, silverfishListener, Priority.Highest, this);
        }

        pm.registerEvent(Type.ENTITY_DAMAGE, ghastListener, Priority.Normal, this);
        // Both the first delay and the repeat interval are the converted tick count; the default
        // 120000 ms gives 2400 ticks.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, this, spawnperiod, spawnperiod);
        if (nightspawntoggle) {
            getServer().getScheduler().scheduleSyncRepeatingTask(this, nightrunner, nightspawnperiod, nightspawnperiod);
        }

    }




    public void onDisable() {
        log.info("Ghast Wars disabled.");
    }



    public void run(){





        world = getServer().getWorld(worldname);
        rand = new Random(System.currentTimeMillis());
        // The outer loop repeats the per-player pass ghastsperplayer times, giving each player
        // that many independent spawn rolls per run.
        for(int ghasts = 0; ghasts <ghastsperplayer; ghasts++) {
            for (int n = 0; n<world.getPlayers().size(); n++){
                target = world.getPlayers().get(n);
                // x is a signed offset whose magnitude lies between min and max inclusive; nextInt
                // needs a positive bound, so max must be at least min.
                x = (rand.nextBoolean() ? 1 : -1) * (rand.nextInt(max - min +1) + min);
                temp = rand.nextInt(max - min +1) + min;
                // Uses a fresh distance temp and takes the remaining leg sqrt(temp² − x²); with x
                // = 60 and temp = 80, trig is 52 and y becomes 67 or −37. If temp is below |x| the
                // root is NaN and the cast yields 0.
                trig = (int) Math.sqrt((temp * temp) - (x * x));
                y = (rand.nextBoolean() ? 1 : -1) * (trig) + 15;
                temp = rand.nextInt(max - min +1) + min;
                trig = (int) Math.sqrt((temp * temp) - (x * x));
                z = (rand.nextBoolean() ? 1 : -1) * (trig);

                // Offsets are applied relative to the block at the player's location, so a y of 67
                // places the spawn 67 blocks above it.
                spawn = target.getLocation().getBlock().getRelative(x, y, z);
                // A ghast appears only when the draw falls within spawnchance percent; the default
                // 10 gives a threshold of 0.1.
                if (rand.nextDouble() <= (spawnchance / 100D)){
                    world.spawnCreature(spawn.getLocation(), CreatureType.GHAST);
                }
            }


        }
    }


    /**
     * Night task with the same placement math as run, but gated on world time and rolled against
     * nightspawnchance; it writes the outer plugin's fields directly.
     */
    private class nightRunner implements Runnable {

        GhastWars topplugin;

        public nightRunner(GhastWars instance){
            topplugin = instance;
        }

        public void run() {
            world = topplugin.getServer().getWorld(worldname);

            // Returns before any spawning while world time is below 13800, so extra ghasts appear
            // only from that time onward.
            if(world.getTime() < 13800) return;
            rand = new Random(System.currentTimeMillis());
            for(int ghasts = 0; ghasts <ghastsperplayer; ghasts++) {
                for (int n = 0; n<world.getPlayers().size(); n++){
                    target = world.getPlayers().get(n);
                    x = (rand.nextBoolean() ? 1 : -1) * (rand.nextInt(max - min +1) + min);
                    temp = rand.nextInt(max - min +1) + min;
                    trig = (int) Math.sqrt((temp * temp) - (x * x));
                    y = (rand.nextBoolean() ? 1 : -1) * (trig) + 15;
                    temp = rand.nextInt(max - min +1) + min;
                    trig = (int) Math.sqrt((temp * temp) - (x * x));
                    z = (rand.nextBoolean() ? 1 : -1) * (trig);

                    spawn = target.getLocation().getBlock().getRelative(x, y, z);
                    if (rand.nextDouble() <= (nightspawnchance / 100D)){
                        world.spawnCreature(spawn.getLocation(), CreatureType.GHAST);
                    }
                }


            }
        }
    }
}
