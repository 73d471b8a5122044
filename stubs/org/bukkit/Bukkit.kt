// Stand-in for the Bukkit API and the server: one server in the JVM; main is the start.
@file:JvmName("Bukkit")
package org.bukkit

import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

/**
 * Here time is a plain field that keeps any value set, while Bukkit's getTime stays within one
 * day.
 */
class World { var time = 0L }
enum class Material { OAK_SIGN, STONE }
class Server { val scheduler = org.bukkit.scheduler.BukkitScheduler() }

val server = Server()
val worlds = listOf(World())
val pluginManager = org.bukkit.plugin.PluginManager()

fun loadPlugin() = Class.forName(Yaml().load<Map<String, String>>(Server::class.java.getResourceAsStream("/plugin.yml"))["main"])
    .getConstructor().newInstance() as JavaPlugin

fun main() {
    val plugin = loadPlugin()
    plugin.onEnable()
    for(line in generateSequence(::readLine)) {
        val words = line.split(" ")
        plugin.getCommand(words[0])?.execute(org.bukkit.command.CommandSender(::println), words[0], words.drop(1).toTypedArray())
    }
    plugin.onDisable()
}
