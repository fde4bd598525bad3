// Stand-in for a Minecraft server, the host of a Bukkit plug-in: it loads the plug-in as its
// plugin.yml says, enables it, and runs the commands and chat typed on standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final Consumer<String> out;
	private final JavaPlugin plugin;
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, CommandSender> senders = new HashMap<>();

	// Each player is "Name" or "Name=permission,permission" and holds just those permissions.
	public StandInServer(ClassLoader loader, Consumer<String> out, String... players) throws Exception {
		this.out = out;
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command((String) name));
		}
		senders.put("console", message -> out.accept("[console] " + message));
		for (String player : players) {
			String[] parts = player.split("=", 2);
			senders.put(parts[0], new StandInPlayer(parts[0], parts.length > 1 ? List.of(parts[1].split(",")) : List.of()));
		}
		plugin.onEnable();
	}

	// The first word names the sender; "/command args" runs a command, anything else is a player's chat.
	public void run(String line) {
		String[] words = line.split(" ");
		CommandSender sender = senders.get(words[0]);
		if (sender == null || words.length < 2) {
			return;
		}
		if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			// Only the names under commands in plugin.yml are looked up, by exact label and
			// without aliases, unlike Bukkit, which also registers a command's aliases.
			Command command = commands.get(label);
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else {
				// The result of onCommand is ignored here, unlike Bukkit, which sends the
				// command's usage from plugin.yml when it returns false.
				plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (sender instanceof Player) {
			out.accept("<" + ((Player) sender).getDisplayName() + "> " + line.substring(words[0].length() + 1));
		}
	}

	// Arguments: the plug-in jar, then the players.
	public static void main(String[] args) throws Exception {
		URLClassLoader jar = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		StandInServer server = new StandInServer(jar, System.out::println, Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
	}

	private class StandInPlayer implements Player {
		private final String name;
		private final List<String> permissions;
		private String displayName;

		StandInPlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
			displayName = name;
		}

		public void sendMessage(String message) {
			out.accept("[" + name + "] " + message);
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}
	}
}
