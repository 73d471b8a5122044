// Stand-in for the Bukkit API: a block of one material.
package org.bukkit.block

class Block(val type: org.bukkit.Material)
