// Stand-in for the Bukkit API.
package org.bukkit.event.hanging

class HangingBreakByEntityEvent(val entity: org.bukkit.entity.Entity) : org.bukkit.event.Event()
