// Stand-in for the Bukkit API.
package org.bukkit.event

/**
 * Every event can be cancelled here, while in Bukkit only events implementing Cancellable can.
 */
open class Event { var isCancelled = false }
annotation class EventHandler
interface Listener
