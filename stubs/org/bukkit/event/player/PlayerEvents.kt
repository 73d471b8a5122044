// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.block.Block
import org.bukkit.entity.*
import org.bukkit.event.Event

class PlayerJoinEvent(val player: Player) : Event()
class PlayerInteractEntityEvent(val player: Player, val rightClicked: Entity) : Event()
/**
 * Action may be null here, unlike in Bukkit.
 */
class PlayerInteractEvent(val player: Player, val action: org.bukkit.event.block.Action?, val clickedBlock: Block?) : Event()
