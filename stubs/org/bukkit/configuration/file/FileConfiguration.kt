// Stand-in for the Bukkit API.
package org.bukkit.configuration.file

class FileConfiguration(private val values: Map<String, Any>?) {
    fun getBoolean(path: String, def: Boolean) = values?.get(path) as? Boolean ?: def
}
