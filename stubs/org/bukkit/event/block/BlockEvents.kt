// Stand-in for the Bukkit API.
package org.bukkit.event.block

import org.bukkit.entity.Player
import org.bukkit.event.Event

class BlockBreakEvent(val player: Player) : Event()
class BlockPlaceEvent(val player: Player) : Event()
class BlockFadeEvent : Event()
class BlockIgniteEvent : Event()
class LeavesDecayEvent : Event()
/**
 * Holds only two of Bukkit's Action constants.
 */
enum class Action { RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK }
