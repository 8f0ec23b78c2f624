// Stand-in for a Minecraft server (none can be had here): it loads the plug-in and is driven by typed lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in from plugin.yml as a server loads it from a plug-in jar, then reads what players
 * and the console do, a line at a time (see the README), and prints all that the plug-in shows.
 */
public class StandInServer {

	private final File folder;
	private final PrintStream out;
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	/** By name and by alias, lower-cased. */
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = message -> show("console: " + message);
	private JavaPlugin plugin;

	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.handle(line);
		}
		server.stop();
	}

	/** Declares plugin.yml's commands with their aliases, constructs its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for(Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand();
			commands.put(entry.getKey().toLowerCase(), command);
			Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
			for(String alias : aliases == null ? Collections.<String>emptyList() : (List<String>) aliases) {
				commands.put(alias.toLowerCase(), command);
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	/** One typed line; a line that cannot be read gets one error line. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if(words[0].isEmpty()) {
				return;
			}
			if(words[0].startsWith("/")) {
				typeCommand(console, line.trim().substring(1));
			}else if(words[0].equals("join")) {
				join(words);
			}else if(words[0].equals("quit")) {
				// The player is taken off the online list before the quit event runs, unlike
				// Bukkit, where they still count as online while its handlers run.
				PlayerQuitEvent quit = new PlayerQuitEvent(player(words, 1), "§e" + words[1] + " left the game");
				players.remove(words[1]);
				pluginManager.callEvent(quit);
				show("quit message: " + quit.getQuitMessage());
			}else {
				act(player(words, 0), words, line.trim());
			}
		} catch (RuntimeException e) {
			show("error: " + (e instanceof IllegalArgumentException ? e.getMessage() : e.toString()));
		}
		for(Player player : players.values()) {
			player.showOpenedMenu();
		}
	}

	private void join(String[] words) {
		// Every joining player starts at 0 64 0 in world, facing 0 0, unlike a real server, which
		// puts a returning player back where they left.
		Player player = new Player(word(words, 1), new Location(world, 0, 64, 0, 0, 0), Arrays.asList(words).subList(2, words.length));
		players.put(player.getName(), player);
		PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
		pluginManager.callEvent(join);
		show("join message: " + join.getJoinMessage());
	}

	private void act(Player player, String[] words, String line) {
		String action = word(words, 1);
		String afterName = line.substring(words[0].length()).trim();
		if(action.startsWith("/")) {
			typeCommand(player, afterName.substring(1));
		}else if(action.equals("say")) {
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, afterName.substring(action.length()).trim());
			pluginManager.callEvent(chat);
			show("chat: " + String.format(chat.getFormat(), player.getDisplayName(), chat.getMessage()));
		}else if(action.equals("hold")) {
			player.getInventory().setHeldItemSlot(Integer.parseInt(word(words, 2)));
		}else if(action.equals("rightclick") || action.equals("leftclick")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, action.equals("rightclick") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
		}else if(action.equals("click")) {
			Inventory menu = player.getOpenMenu();
			if(menu == null) {
				throw new IllegalArgumentException(player.getName() + " has no menu open");
			}
			int slot = Integer.parseInt(word(words, 2));
			InventoryClickEvent click = new InventoryClickEvent(player, menu, menu.getItem(slot));
			pluginManager.callEvent(click);
			if(!click.isCancelled() && click.getCurrentItem() != null) {
				// An uncancelled click picks the item up out of the menu.
				show(player.getName() + " took " + click.getCurrentItem());
				menu.setItem(slot, null);
			}
		}else if(action.equals("drop")) {
			ItemStack held = player.getItemInHand();
			if(held == null) {
				throw new IllegalArgumentException(player.getName() + " holds nothing");
			}
			PlayerDropItemEvent drop = new PlayerDropItemEvent(player);
			pluginManager.callEvent(drop);
			if(drop.isCancelled()) {
				show(player.getName() + " drop cancelled");
			}else {
				show(player.getName() + " dropped " + held);
				player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
			}
		}else if(action.equals("move") && (words.length == 5 || words.length == 7)) {
			float yaw = words.length == 7 ? Float.parseFloat(words[5]) : 0;
			float pitch = words.length == 7 ? Float.parseFloat(words[6]) : 0;
			player.walkTo(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), yaw, pitch));
		}else {
			throw new IllegalArgumentException("cannot read: " + line);
		}
	}

	private void typeCommand(CommandSender sender, String command) {
		if(!dispatchCommand(sender, command)) {
			sender.sendMessage("Unknown command.");
		}
	}

	/** Runs a command as its sender typed it; the executor gets the label lower-cased. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		String label = words[0].toLowerCase();
		PluginCommand command = commands.get(label);
		// A command with no executor counts as unknown here, unlike Bukkit, where a plugin
		// command's executor defaults to its plugin.
		if(command == null || command.getExecutor() == null) {
			return false;
		}
		// The result of onCommand is dropped and true is returned. Bukkit instead sends the
		// command's usage text, if plugin.yml gives one, when onCommand returns false.
		command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	private Player player(String[] words, int index) {
		Player player = players.get(word(words, index));
		if(player == null) {
			throw new IllegalArgumentException("no player " + words[index] + " online");
		}
		return player;
	}

	private static String word(String[] words, int index) {
		if(index >= words.length) {
			throw new IllegalArgumentException("a word is missing");
		}
		return words[index];
	}

	public void show(String line) {
		out.println(line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}
}
