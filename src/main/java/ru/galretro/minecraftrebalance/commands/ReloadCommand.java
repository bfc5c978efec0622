/*
 * Implements the plugin's command: exactly one argument equal to "reload", in any case, reloads
 * the config and then the listeners and confirms to the sender; anything else returns false, so
 * Bukkit sends the command's usage text.
 */
package ru.galretro.minecraftrebalance.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.galretro.minecraftrebalance.MinecraftRebalance;

public class ReloadCommand implements CommandExecutor {

    private final MinecraftRebalance plugin;

    public ReloadCommand(MinecraftRebalance plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length != 1 || !args[0].equalsIgnoreCase("reload")) return false;
        plugin.reloadAndUpdateConfig();
        plugin.reloadListeners();
        sender.sendMessage("MinecraftRebalance config reloaded");
        return true;
    }

}
