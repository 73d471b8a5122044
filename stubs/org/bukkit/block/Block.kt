// Stand-in for the Bukkit API.
package org.bukkit.block

class Block(val type: org.bukkit.Material)
