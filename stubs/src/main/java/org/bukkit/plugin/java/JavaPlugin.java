// Stand-in for the Bukkit API: the main class of a plug-in, which the server creates and enables.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	// The server hands the commands of plugin.yml to the main class here; false means not handled.
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
