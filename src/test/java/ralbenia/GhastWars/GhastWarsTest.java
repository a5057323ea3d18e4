/*
 * Enables the GhastWars plugin on the stub server with a YAML config and two players, then
 * advances scheduler ticks or fires events and checks creatures, explosions, cancellation and
 * changed values. Each start call rebuilds world and server and overwrites config, so a second
 * start in one test sees only its own settings and creatures.
 */
package ralbenia.GhastWars;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.Test;

public class GhastWarsTest {
    /**
     * Must match loadPlugin's data folder, which is target/plugins plus the name in plugin.yml.
     */
    File config = new File("target/plugins/GhastWars/config.yml");
    World world;
    Server server;

    // GhastWars enabled with these settings; players at x 0 and 1000
    void start(String settings) throws Exception {
        world = new World("world");
        world.getPlayers().add(at(new Player(), 0));
        world.getPlayers().add(at(new Player(), 1000));
        server = new Server(world);
        config.getParentFile().mkdirs();
        // Written before loadPlugin, since the stub reads config.yml only while initializing the
        // plugin.
        Files.write(config.toPath(), settings.getBytes());
        server.loadPlugin(new File("target/plugins"));
    }

    <T extends Entity> T at(T entity, double x) {
        entity.teleport(new Location(world, x, 20, 0));
        return entity;
    }

    int creaturesAfter(long ticks) {
        // Ticks carry over on one server, so creaturesAfter(1199) then creaturesAfter(1) covers
        // ticks 1 to 1200, and the count includes every creature spawned so far.
        server.getScheduler().tick(ticks);
        return world.creatures.size();
    }

    boolean cancelled(Event event) throws Exception {
        // Also used just to fire an event, ignoring the result.
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void enableWritesBackAllTwelveSettingsAndNeedsItsWorld() throws Exception {
        start("Ghasts per player: 3\n");
        List<String> saved = Files.readAllLines(config.toPath());
        // The given setting is kept and the missing ones are filled with defaults.
        assertEquals(12, saved.size());
        assertTrue(saved.contains("Ghasts per player: 3"));
        assertTrue(saved.contains("Night spawn period: 120000"));

        // Server.getWorld gives null for any name but world, and the test then expects no spawns
        // even at 100 percent and no cancelled damage.
        start("World Name: nether\nPercent chance of spawning a Ghast: 100\n");
        assertEquals(0, creaturesAfter(2400));
        assertFalse(cancelled(new EntityDamageEvent(at(new Ghast(), 0), DamageCause.SUFFOCATION)));
    }

    @Test
    public void ghastsSpawnAroundEachPlayerEachPeriodAtTheirChance() throws Exception {
        start("Percent chance of spawning a Ghast: 100\nGhasts per player: 4\nAlways spawn period: 60000\n");
        assertEquals(0, creaturesAfter(1199));
        // At tick 1200 (60000 / 50) each of the two players gets 4 ghasts, 8 in all.
        assertEquals(8, creaturesAfter(1));
        for (Player player : world.getPlayers()) {
            // Counts ghasts 50 to 90 blocks from this player along x, so players 1000 apart share
            // none.
            assertEquals(4, world.creatures.stream().filter(ghast -> ghast instanceof Ghast
                    && Math.abs(Math.abs(ghast.getLocation().x - player.getLocation().x) - 70) <= 20).count());
        }

        start("Percent chance of spawning a Ghast: 0\n");
        assertEquals(0, creaturesAfter(2400));
    }

    @Test
    public void nightGhastsOnlyAtNightAndOnlyWhenSwitchedOn() throws Exception {
        String settings = "Percent chance of spawning a Ghast: 0\nPercent chance of spawning extra Ghasts at night: 100\n";
        start(settings);
        // The stub never advances world time, so it stays as set: 13799 gives no night spawns and
        // 13800 gives 12.
        world.time = 13799;
        assertEquals(0, creaturesAfter(2400));
        world.time = 13800;
        assertEquals(12, creaturesAfter(2400));

        start(settings + "Spawn extra Ghasts at night?: false\n");
        world.time = 20000;
        assertEquals(0, creaturesAfter(2400));
    }

    @Test
    public void fireballExplosionsTakeTheRadiusAndHatchSilverfish() throws Exception {
        String settings = "Explosion radius (Edit carefully): 5\nPercent chance of spawning a silverfish in an explosion: 100\n";
        start(settings);
        ExplosionPrimeEvent fireball = new ExplosionPrimeEvent(at(new Fireball(), 7), 1);
        ExplosionPrimeEvent ghast = new ExplosionPrimeEvent(at(new Ghast(), 0), 1);
        cancelled(fireball);
        cancelled(ghast);
        // Only the fireball's radius should change, and one silverfish should appear where the
        // fireball was.
        assertEquals(5, fireball.getRadius(), 0);
        assertEquals(1, ghast.getRadius(), 0);
        assertEquals("[Silverfish at (7.0, 20.0, 0.0)]", world.creatures.toString());

        start(settings + "Spawn silverfish in explosions?: false\n");
        cancelled(new ExplosionPrimeEvent(at(new Fireball(), 0), 1));
        assertEquals(0, world.creatures.size());
    }

    @Test
    public void suffocatingGhastsAreLiftedTenBlocks() throws Exception {
        start("");
        Ghast ghast = at(new Ghast(), 0);
        assertTrue(cancelled(new EntityDamageEvent(ghast, DamageCause.SUFFOCATION)));
        // getLocation returns a copy, so reaching y 30 from 20 means the ghast was teleported.
        assertEquals(30, ghast.getLocation().y, 0);
        assertFalse(cancelled(new EntityDamageEvent(ghast, DamageCause.FALL)));
    }

    @Test
    public void silverfishAreSparedExplosionsAndFire() throws Exception {
        start("");
        Silverfish silverfish = at(new Silverfish(), 0);
        for (DamageCause cause : DamageCause.values()) {
            silverfish.setFireTicks(100);
            // This spares BLOCK_EXPLOSION, ENTITY_EXPLOSION, FIRE and FIRE_TICK, and a spared
            // silverfish must lose its 100 fire ticks.
            boolean spared = cause.name().contains("EXPLOSION") || cause.name().startsWith("FIRE");
            assertEquals(spared, cancelled(new EntityDamageEvent(silverfish, cause)));
            assertEquals(spared ? 0 : 100, silverfish.getFireTicks());
        }
        assertTrue(cancelled(new EntityCombustByBlockEvent(silverfish)));
        assertEquals(0, silverfish.getFireTicks());
        assertFalse(cancelled(new EntityCombustEvent(silverfish)));
        assertFalse(cancelled(new EntityCombustByBlockEvent(at(new Ghast(), 0))));
    }

    @Test
    public void dyingSilverfishExplode() throws Exception {
        start("");
        cancelled(new EntityDeathEvent(at(new Silverfish(), 7)));
        // One explosion of power 1.3 is expected at the dying silverfish's location.
        assertEquals("{(7.0, 20.0, 0.0)=1.3}", world.explosions.toString());
    }
}
