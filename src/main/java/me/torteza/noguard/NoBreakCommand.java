/*
 * Handles the nobreak command: only the single argument reload reruns NoBreak.instance.loadConfig
 * and confirms it, and any other arguments return false so the usage is shown.
 */
package me.torteza.noguard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NoBreakCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length != 1 || !args[0].equals("reload")) return false;
        NoBreak.instance.loadConfig();
        sender.sendMessage("NoBreak config reloaded.");
        return true;
    }
}
