/*
 * Lets a player switch their own game mode between survival, creative and adventure by clicking
 * items in a nine-slot menu opened with the "gamemodegui" command. The command handler checks the
 * command permission and builds the menu from configuration values. The click handler then finds
 * that menu by its title, blocks item movement in it and sets the game mode of the item whose
 * display name matches. The two handlers share the single inventory field, so clicks are only
 * handled once a menu has been built.
 */
package com.Pelrivia.GamemodeGUI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class GUI extends JavaPlugin implements Listener {
    /**
     * Holds the most recently built menu; createGUI replaces it on every call, and
     * onInventoryClick reads only its title.
     */
    private Inventory inventory;

    @Override
    public void onEnable() {
        // The plugin instance is both the listener and its owning plugin, so onInventoryClick
        // receives events for as long as the plugin is enabled.
        getServer().getPluginManager().registerEvents(this, this);
        // Copies the bundled config.yml into the data folder only when none exists there, so the
        // GUI keys read below keep any edits made by the server owner.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
    }

    /**
     * Always returns true, so Bukkit never shows the command's usage text, not even to a console
     * sender that is ignored here.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (!(sender instanceof Player)) {
            return true;
        }
        Player player = (Player) sender;
        // Compared against the alias the sender typed, case-insensitively, so "/GamemodeGUI" also
        // opens the menu.
        if (commandLabel.equalsIgnoreCase("gamemodegui")){
            if (player.hasPermission("GamemodeGUI.Command")) {
                createGUI(player);
            } else {
                player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You do not have permission for this!");
            }
        }
        return true;
    }

    public void createGUI(Player player) {
        // A null holder with size 9 gives a one-row chest; "&" colour codes in the configured
        // title are turned into colour codes, and the click handler later matches menus by this
        // translated title.
        inventory = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI.Name")));

        // The configured numeric item ID picks the material for the survival button; each button
        // always gets exactly three lore lines.
        ItemStack survivalitem = new ItemStack(getConfig().getInt("GUI.Survival.Item ID"));
        ItemMeta survivalim = survivalitem.getItemMeta();
        survivalim.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI.Survival.Name")));
        List<String> slorelist = new ArrayList<String>();
        slorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("SurvivalLoreLine1")));
        slorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("SurvivalLoreLine2")));
        slorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("SurvivalLoreLine3")));
        survivalim.setLore(slorelist);
        survivalitem.setItemMeta(survivalim);
        // Slots 0, 4 and 8 put the three buttons at the left end, the centre and the right end of
        // the row.
        inventory.setItem(0, survivalitem);

        ItemStack creativeitem = new ItemStack(getConfig().getInt("GUI.Creative.Item ID"));
        ItemMeta creativeim = creativeitem.getItemMeta();
        creativeim.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI.Creative.Name")));
        List<String> clorelist = new ArrayList<String>();
        clorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("CreativeLoreLine1")));
        clorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("CreativeLoreLine2")));
        clorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("CreativeLoreLine3")));
        creativeim.setLore(clorelist);
        creativeitem.setItemMeta(creativeim);
        inventory.setItem(4, creativeitem);

        ItemStack adventureitem = new ItemStack(getConfig().getInt("GUI.Adventure.Item ID"));
        ItemMeta adventureim = adventureitem.getItemMeta();
        adventureim.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI.Adventure.Name")));
        List<String> alorelist = new ArrayList<String>();
        alorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("AdventureLoreLine1")));
        alorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("AdventureLoreLine2")));
        alorelist.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("AdventureLoreLine3")));
        adventureim.setLore(alorelist);
        adventureitem.setItemMeta(adventureim);
        inventory.setItem(8, adventureitem);

        player.openInventory(inventory);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        ItemStack clicked = event.getCurrentItem();
        // Only react to clicks inside the gamemode menu
        if (inventory != null && event.getInventory().getName().equals(inventory.getName())) {
            // Cancelling keeps items from being taken out of or put into the menu.
            event.setCancelled(true);
            // Clicks on empty slots or outside the window give no current item, so they are
            // cancelled but do nothing else.
            if (event.getCurrentItem() != null) {
                if (event.getCurrentItem().getItemMeta() != null) {
                    // The button is found by display name: the configured name is translated the
                    // same way as in createGUI and compared ignoring case, so the config must not
                    // be changed between opening and clicking.
                    if (ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI.Survival.Name")).equalsIgnoreCase(clicked.getItemMeta().getDisplayName())) {
                        if (player.hasPermission("GamemodeGUI.Survival")) {
                            player.setGameMode(GameMode.SURVIVAL);
                            player.sendMessage("" + ChatColor.GREEN + ChatColor.BOLD + "You have changed your gamemode to survival!");
                        } else {
                            player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You do not have permission for this!");
                        }
                    }
                    // These are separate checks rather than else branches, so if two configured
                    // names are equal, each matching mode is applied in turn and the last one
                    // stays in effect.
                    if (ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI.Creative.Name")).equalsIgnoreCase(clicked.getItemMeta().getDisplayName())) {
                        if (player.hasPermission("GamemodeGUI.Creative")) {
                            player.setGameMode(GameMode.CREATIVE);
                            player.sendMessage("" + ChatColor.GREEN + ChatColor.BOLD + "You have changed your gamemode to creative!");
                        } else {
                            player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You do not have permission for this!");
                        }
                    }
                    // Each mode has its own permission, so a player who may open the menu can
                    // still be refused a particular mode.
                    if (ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI.Adventure.Name")).equalsIgnoreCase(clicked.getItemMeta().getDisplayName())) {
                        if (player.hasPermission("GamemodeGUI.Adventure")) {
                            player.setGameMode(GameMode.ADVENTURE);
                            player.sendMessage("" + ChatColor.GREEN + ChatColor.BOLD + "You have changed your gamemode to adventure!");
                        } else {
                            player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You do not have permission for this!");
                        }
                    }
                }
            }
        }
    }

}
