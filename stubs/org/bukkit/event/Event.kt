// Stand-in for the Bukkit API: events, their handlers and listeners.
package org.bukkit.event

open class Event { var isCancelled = false }
annotation class EventHandler
interface Listener
