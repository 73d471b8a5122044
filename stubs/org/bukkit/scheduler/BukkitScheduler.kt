// Stand-in for the Bukkit API: passes server ticks and runs the repeating tasks due in each.
package org.bukkit.scheduler

import org.bukkit.plugin.java.JavaPlugin

class BukkitScheduler {
    private var now = 0L
    private val tasks = mutableListOf<Triple<Runnable, Long, Long>>()

    fun scheduleSyncRepeatingTask(plugin: JavaPlugin, task: Runnable, delay: Long, period: Long) {
        tasks += Triple(task, now + delay, period)
    }

    fun tick() {
        for((task, first, period) in tasks)
            if(now >= first && (now - first) % period == 0L) task.run()
        now++
    }
}
