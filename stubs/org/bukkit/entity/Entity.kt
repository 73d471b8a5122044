// Stand-in for the Bukkit API: a player holds the permissions that it is made with, and prints what is sent to it.
package org.bukkit.entity

import org.bukkit.command.CommandSender

open class Entity
class ItemFrame : Entity()

class Player(private vararg val permissions: String) : Entity(), CommandSender {
    var health = 0.0
    var foodLevel = 0
    fun hasPermission(name: String) = name in permissions
    override fun sendMessage(message: String) = println(message)
}
