// Stand-in for the Bukkit API: an event reaches each handler of its type or a supertype.
package org.bukkit.plugin

import org.bukkit.event.*

class PluginManager {
    private val handlers = mutableListOf<(Event) -> Unit>()

    fun registerEvents(listener: Listener, plugin: org.bukkit.plugin.java.JavaPlugin) {
        // Handlers run in registration order with no priority or ignoreCancelled, unlike Bukkit.
        for(method in listener.javaClass.methods) if(method.isAnnotationPresent(EventHandler::class.java))
            handlers += { if(method.parameterTypes[0].isInstance(it)) method.invoke(listener, it) }
    }

    fun callEvent(event: Event) = handlers.forEach { it(event) }
}
