// Stand-in for the Bukkit API: a hanging entity broken by an entity.
package org.bukkit.event.hanging

class HangingBreakByEntityEvent(val entity: org.bukkit.entity.Entity) : org.bukkit.event.Event()
