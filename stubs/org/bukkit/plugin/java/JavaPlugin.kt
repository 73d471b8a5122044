// Stand-in for the Bukkit API: a plugin with its plugin.yml, and its config.yml in plugins/<name>.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.command.Command
import org.bukkit.configuration.file.FileConfiguration
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
    private val description: Map<String, Any> = Yaml().load(javaClass.getResourceAsStream("/plugin.yml"))
    private val commands = (description["commands"] as Map<String, Map<String, String>>).mapValues { Command(it.value["usage"]!!) }
    val dataFolder = File("plugins", description["name"] as String)
    val server = org.bukkit.server
    var config = FileConfiguration(null)
        private set

    fun getCommand(name: String) = commands[name]

    fun saveDefaultConfig() {
        dataFolder.mkdirs()
        // Overwrites an existing config.yml, whereas Bukkit's saveDefaultConfig leaves one in
        // place.
        File(dataFolder, "config.yml").writeBytes(javaClass.getResourceAsStream("/config.yml")!!.readBytes())
    }

    fun reloadConfig() { config = FileConfiguration(Yaml().load(File(dataFolder, "config.yml").readText())) }

    open fun onEnable() {}
    open fun onDisable() {}
}
