// Stand-in for the Bukkit API: player events.
package org.bukkit.event.player

import org.bukkit.block.Block
import org.bukkit.entity.Entity
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.block.Action

class PlayerJoinEvent(val player: Player) : Event()
class PlayerInteractEntityEvent(val player: Player, val rightClicked: Entity) : Event()
class PlayerInteractEvent(val player: Player, val action: Action?, val clickedBlock: Block?) : Event()
