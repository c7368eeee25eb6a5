// Bukkit server stand-in: loads the plug-in through plugin.yml; its console acts as players.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
	public static Server current;
	public final List<StandInPlayer> players = new ArrayList<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	// Each handler: the listener and its @EventHandler method.
	private final List<Object[]> handlers = new ArrayList<>();

	public Server() {
		current = this;
		load();
	}

	// Also the reload: drops the plug-in's listeners and commands, then enables it anew.
	public void load() {
		handlers.clear();
		commands.clear();
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		try {
			((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		System.out.println("Enabled " + yml.get("name") + " " + yml.get("version"));
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			// The plugin argument is ignored and handlers are not sorted by priority, unlike
			// Bukkit.
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
				handlers.add(new Object[] { listener, m });
			}
		}
	}

	// On a copy, since a handler may reload the plug-in.
	public void callEvent(Event event) {
		for (Object[] h : new ArrayList<>(handlers)) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(h[0], event);
			} catch (ReflectiveOperationException e) {
				// Rethrowing stops later handlers and reaches the caller; Bukkit logs a handler's
				// exception and goes on.
				throw new IllegalStateException(e.getCause());
			}
		}
	}

	public StandInPlayer join(String name, String... permissions) {
		StandInPlayer p = new StandInPlayer(name, permissions);
		players.add(p);
		callEvent(new PlayerJoinEvent(p));
		return p;
	}

	// A text that starts with / is a command, any other a chat line.
	public void act(StandInPlayer p, String text) {
		if (text.startsWith("/")) {
			String[] words = text.substring(1).split(" ");
			PluginCommand command = commands.get(words[0].toLowerCase());
			if (command == null) {
				p.sendMessage("Unknown command.");
			} else {
				// The executor's result is ignored; Bukkit shows the command's usage when it
				// returns false.
				command.getExecutor().onCommand(p, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			return;
		}
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p);
		// Chat handlers run on the caller's thread here, not asynchronously.
		callEvent(chat);
		if (!chat.isCancelled()) {
			for (StandInPlayer to : players) to.sendMessage("<" + p.getName() + "> " + text);
		}
	}

	public InventoryClickEvent click(StandInPlayer p, int rawSlot) {
		InventoryClickEvent click = new InventoryClickEvent(Objects.requireNonNull(p.view, "no menu open"), rawSlot);
		callEvent(click);
		System.out.println("[" + p.getName() + "] click " + rawSlot + (click.isCancelled() ? " cancelled" : ""));
		return click;
	}

	private static StandInPlayer player(String name) {
		return (StandInPlayer) Objects.requireNonNull(Bukkit.getPlayerExact(name), name + " is not online");
	}

	// One action a line: join NAME [PERMISSION...], move NAME X Y Z, click NAME SLOT, or NAME TEXT.
	public static void main(String[] args) throws IOException {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			try {
				if (w[0].equals("join")) {
					server.join(w[1], Arrays.copyOfRange(w, 2, w.length));
				} else if (w[0].equals("move")) {
					player(w[1]).teleport(new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
				} else if (w[0].equals("click")) {
					server.click(player(w[1]), Integer.parseInt(w[2]));
				} else if (!w[0].isEmpty()) {
					server.act(player(w[0]), line.trim().substring(w[0].length()).trim());
				}
			} catch (RuntimeException e) {
				System.out.println(line + ": " + e);
			}
		}
	}
}
