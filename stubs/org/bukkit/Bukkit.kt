// Stand-in for the Bukkit API and the server: one server in the JVM; main is the start, with commands from standard input.
@file:JvmName("Bukkit")
package org.bukkit

import org.bukkit.command.CommandSender
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitScheduler
import org.yaml.snakeyaml.Yaml

class World { var time = 0L }
enum class Material { OAK_SIGN, STONE }
class Server { val scheduler = BukkitScheduler() }

val server = Server()
val worlds = listOf(World())
val pluginManager = PluginManager()

fun loadPlugin(): JavaPlugin {
    val description: Map<String, String> = Yaml().load(Server::class.java.getResourceAsStream("/plugin.yml"))
    return Class.forName(description["main"]).getConstructor().newInstance() as JavaPlugin
}

fun main() {
    val plugin = loadPlugin()
    plugin.onEnable()
    val console = object : CommandSender { override fun sendMessage(message: String) = println(message) }
    for(line in generateSequence(::readLine)) {
        val words = line.trim().split(Regex(" +"))
        plugin.getCommand(words[0])?.execute(console, words[0], words.drop(1).toTypedArray())
    }
    plugin.onDisable()
}
