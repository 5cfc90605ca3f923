// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File config;
    private FileConfiguration loaded;

    public void init(Server server, File dataFolder) {
        this.server = server;
        config = new File(dataFolder, "config.yml");
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        if (loaded == null) {
            // A missing file throws here, whereas Bukkit gives an empty config that falls back to
            // the config.yml packed in the jar.
            try (InputStream in = Files.newInputStream(config.toPath())) {
                loaded = new FileConfiguration(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return loaded;
    }

    public void saveDefaultConfig() {
        if (!config.exists()) {
            config.getParentFile().mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }
}
