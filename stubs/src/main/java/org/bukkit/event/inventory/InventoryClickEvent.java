// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
    private final Player player;
    private final ItemStack item;
    public boolean cancelled;

    // An empty slot holds air.
    public InventoryClickEvent(Player player, int slot) {
        this.player = player;
        item = player.open.items[slot] == null ? new ItemStack(0) : player.open.items[slot];
    }

    public Player getWhoClicked() {
        return player;
    }

    public Inventory getInventory() {
        // Gives whatever the player has open at call time, whereas Bukkit gives the top inventory
        // of the click's view.
        return player.open;
    }

    public ItemStack getCurrentItem() {
        return item;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
