// Stand-in for the Bukkit API: a command sends its usage when its executor returns false.
package org.bukkit.command

fun interface CommandSender { fun sendMessage(message: String) }

interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command(private val usage: String) {
    lateinit var executor: CommandExecutor

    /**
     * The usage is sent unchanged, while Bukkit replaces <command> in it with the label.
     */
    fun execute(sender: CommandSender, label: String, args: Array<String>) =
        executor.onCommand(sender, this, label, args).also { if(!it) sender.sendMessage(usage) }
}
