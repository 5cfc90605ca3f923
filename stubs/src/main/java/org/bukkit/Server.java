// Stand-in for the Bukkit server: loads one plug-in and plays one player's lines from standard input.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]), new File("plugins"));
        Player player = new Player(Arrays.asList(args).subList(1, args.length));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(player, in.nextLine());
        }
        server.plugin.onDisable();
    }

    public Server(File jar, File pluginsFolder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
        FileConfiguration description = new FileConfiguration(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
        plugin.init(this, new File(pluginsFolder, description.getString("name")));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean run(Player player, String line) throws Exception {
        String[] words = line.split(" ");
        if (words[0].equals("click")) {
            InventoryClickEvent event = new InventoryClickEvent(player, Integer.parseInt(words[1]));
            pluginManager.callEvent(event);
            System.out.println(event.cancelled ? "cancelled" : "not cancelled");
            return event.cancelled;
        }
        // Every line that is not a click goes to the one plug-in's onCommand, unlike Bukkit, which
        // routes only commands registered in plugin.yml; the first character is dropped as the
        // slash.
        plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        return false;
    }
}
