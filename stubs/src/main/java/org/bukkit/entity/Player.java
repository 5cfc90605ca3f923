// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
    private final List<String> permissions;
    public final List<String> messages = new ArrayList<String>();
    public GameMode gameMode = GameMode.SURVIVAL;
    public Inventory open = new Inventory(36, "Inventory");

    public Player(List<String> permissions) {
        this.permissions = permissions;
    }

    public boolean hasPermission(String name) {
        // Only an exact match in the given list counts, whereas Bukkit compares names without case
        // and also grants defaults such as those for operators.
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("chat: " + message);
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        System.out.println("gamemode: " + mode);
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println("menu: " + inventory.getName());
        for (int slot = 0; slot < inventory.items.length; slot++) {
            ItemStack item = inventory.items[slot];
            if (item != null) {
                System.out.println(slot + ": " + item.id + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().lore);
            }
        }
    }
}
