// Stand-in for the Bukkit API: a command hands each call to its executor, and sends the usage when that returns false.
package org.bukkit.command

interface CommandSender { fun sendMessage(message: String) }

interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command(private val usage: String) {
    private lateinit var executor: CommandExecutor

    fun setExecutor(executor: CommandExecutor) { this.executor = executor }

    fun execute(sender: CommandSender, label: String, args: Array<String>): Boolean {
        val done = executor.onCommand(sender, this, label, args)
        if(!done) sender.sendMessage(usage)
        return done
    }
}
