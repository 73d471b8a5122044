// Stand-in for the Bukkit API: a player has the permissions it is made with.
package org.bukkit.entity

open class Entity
class ItemFrame : Entity()

/**
 * hasPermission matches exact names only, whereas Bukkit falls back to permission defaults.
 */
class Player(private vararg val permissions: String) : Entity(), org.bukkit.command.CommandSender {
    var health = 0.0
    var foodLevel = 0
    fun hasPermission(name: String) = name in permissions
    override fun sendMessage(message: String) = println(message)
}
