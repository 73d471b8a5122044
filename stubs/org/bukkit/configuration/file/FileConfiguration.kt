// Stand-in for the Bukkit API: the settings read from a config.yml.
package org.bukkit.configuration.file

class FileConfiguration(private val values: Map<String, Any>?) {
    fun getBoolean(path: String, def: Boolean) = values?.get(path) as? Boolean ?: def
}
