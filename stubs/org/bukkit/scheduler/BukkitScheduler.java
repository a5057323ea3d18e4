// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long tick;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        // A repeated Runnable replaces its entry, where Bukkit would schedule another task.
        tasks.put(task, new long[] {tick + delay, period});
        return tasks.size();
    }

    // the server advances this many ticks
    public void tick(long ticks) {
        for (long end = tick + ticks; tick < end; ) {
            tick++;
            tasks.forEach((task, due) -> {
                if (due[0] <= tick) {
                    due[0] += due[1];
                    task.run();
                }
            });
        }
    }
}
