// Stand-in for the Bukkit API: hands each event to every registered @EventHandler method whose parameter type it is an instance of.
package org.bukkit.plugin

import java.lang.reflect.Method
import org.bukkit.event.Event
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin

class PluginManager {
    private val handlers = mutableListOf<Pair<Listener, Method>>()

    fun registerEvents(listener: Listener, plugin: JavaPlugin) {
        for(method in listener.javaClass.methods)
            if(method.isAnnotationPresent(EventHandler::class.java)) handlers += listener to method
    }

    fun callEvent(event: Event) {
        for((listener, method) in handlers)
            if(method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
    }
}
