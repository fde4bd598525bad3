/*
 * Implements a server plugin command that lets a player change the color of their display name.
 * Control runs entirely through onCommand: it rejects senders that are not players, checks the
 * command name, requires an argument and then tests each color in turn. If a branch matches the
 * argument and the player holds that color's permission, it rewrites the display name with that
 * color code and confirms in chat. The class keeps no state between calls, and onEnable does
 * nothing.
 */
package com.ZenreMex.nc;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Has no fields, so the result of each command call depends only on the sender and its arguments.
 */
public class Main extends JavaPlugin {
	/**
	 * Nothing is prepared at enable time, and command handling needs no earlier setup.
	 */
	@Override
	public void onEnable() {
	}
	
	/**
	 * Compares cmd.getName(), the registered command name, rather than commandLabel, so an alias
	 * typed by the player still reaches the color handling.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and command-block senders have no display name to recolor, so they get an error
		// and the method stops before the cast below.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "This plugin is for players only!");
            return true;  
		}
		// The cast cannot fail here because every non-player sender has already returned.
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("namecolor")) {
			// With no argument there is no color to look up, so the player is prompted and nothing
			// is changed.
			if(args.length == 0){
                p.sendMessage(ChatColor.RED + "Please specify a color!");
                return true;
            }
            // Each branch needs exactly one argument, an exact case-sensitive match and that
            // color's permission. For example, "/namecolor Aqua" or "/namecolor aqua extra"
            // matches no branch and gets no reply.
            if(p.hasPermission("namecolor.aqua") && args.length == 1 && (args[0].equals("aqua"))){
            	// Appending RESET after the name stops the color from carrying into any text that
            	// follows the display name, such as a chat message.
            	p.setDisplayName(ChatColor.AQUA + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.AQUA + "aqua");
            }
            if(p.hasPermission("namecolor.black") && args.length == 1 && (args[0].equals("black"))){
            	p.setDisplayName(ChatColor.BLACK + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.BLACK + "black");
            }
            if(p.hasPermission("namecolor.blue") && args.length == 1 && (args[0].equals("blue"))){
            	p.setDisplayName(ChatColor.BLUE + p.getName() + ChatColor.RESET);
                p .sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.BLUE + "blue");
            }
            // Multi-word colors take an underscored argument but a permission node with no
            // separator: "dark_aqua" needs namecolor.darkaqua, and the reply spells it "dark
            // aqua".
            if(p.hasPermission("namecolor.darkaqua") && args.length == 1 && (args[0].equals("dark_aqua"))){
            	p.setDisplayName(ChatColor.DARK_AQUA + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.DARK_AQUA + "dark aqua");
            }
            if(p.hasPermission("namecolor.darkblue") && args.length == 1 && (args[0].equals("dark_blue"))){
            	p.setDisplayName(ChatColor.DARK_BLUE + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.DARK_BLUE + "dark blue");
            }
            if(p.hasPermission("namecolor.darkgray") && args.length == 1 && (args[0].equals("dark_gray"))){
            	p.setDisplayName(ChatColor.DARK_GRAY + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.DARK_GRAY + "dark gray");
            }
            if(p.hasPermission("namecolor.darkgreen") && args.length == 1 && (args[0].equals("dark_green"))){
            	p.setDisplayName(ChatColor.DARK_GREEN + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.DARK_GREEN + "dark green");
            }
            if(p.hasPermission("namecolor.darkpurple") && args.length == 1 && (args[0].equals("dark_purple"))){
            	p.setDisplayName(ChatColor.DARK_PURPLE + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.DARK_PURPLE + "dark purple");
            }
            if(p.hasPermission("namecolor.darkred") && args.length == 1 && (args[0].equals("dark_red"))){
            	p.setDisplayName(ChatColor.DARK_RED + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.DARK_RED + "dark red");
            }
            if(p.hasPermission("namecolor.gold") && args.length == 1 && (args[0].equals("gold"))){
            	p.setDisplayName(ChatColor.GOLD + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.GOLD + "gold");
            }
            if(p.hasPermission("namecolor.gray") && args.length == 1 && (args[0].equals("gray"))){
            	p.setDisplayName(ChatColor.GRAY + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.GRAY + "gray");
            }
            if(p.hasPermission("namecolor.green") && args.length == 1 && (args[0].equals("green"))){
            	p.setDisplayName(ChatColor.GREEN + p.getName() + ChatColor.RESET);
                // The color word uses the same green as the prefix, so the whole confirmation line
                // shows in one color.
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.GREEN + "green");
            }
            if(p.hasPermission("namecolor.lightpurple") && args.length == 1 && (args[0].equals("light_purple"))){
            	p.setDisplayName(ChatColor.LIGHT_PURPLE + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.LIGHT_PURPLE + "light purple");
            }
            if(p.hasPermission("namecolor.red") && args.length == 1 && (args[0].equals("red"))){
            	p.setDisplayName(ChatColor.RED + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.RED + "red");
            }
            if(p.hasPermission("namecolor.white") && args.length == 1 && (args[0].equals("white"))){
            	p.setDisplayName(ChatColor.WHITE + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.WHITE + "white");
            }
            if(p.hasPermission("namecolor.yellow") && args.length == 1 && (args[0].equals("yellow"))){
            	p.setDisplayName(ChatColor.YELLOW + p.getName() + ChatColor.RESET);
                p.sendMessage(ChatColor.GREEN + "Set your Name Color to " + ChatColor.YELLOW + "yellow");
            }
		}
		// Returns true on every path, including unmatched colors and other command names, so
		// Bukkit never prints the command's usage text.
		return true;
        
	}
	

}
