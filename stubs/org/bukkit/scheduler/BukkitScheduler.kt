// Stand-in for the Bukkit API: tick() runs the tasks due in one server tick.
package org.bukkit.scheduler

class BukkitScheduler {
    private var now = 0L
    private val tasks = mutableListOf<Triple<Runnable, Long, Long>>()

    /**
     * Returns no task id, unlike Bukkit, which returns an int.
     */
    fun scheduleSyncRepeatingTask(plugin: org.bukkit.plugin.java.JavaPlugin, task: Runnable, delay: Long, period: Long) {
        tasks += Triple(task, now + delay, period)
    }

    fun tick() {
        for((task, first, period) in tasks) if(now >= first && (now - first) % period == 0L) task.run()
        now++
    }
}
