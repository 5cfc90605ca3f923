// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    public final int id;
    private ItemMeta meta;

    public ItemStack(int id) {
        this.id = id;
        meta = id == 0 ? null : new ItemMeta();
    }

    public ItemMeta getItemMeta() {
        // Returns the stored object itself, whereas Bukkit hands back a copy that changes nothing
        // until passed to setItemMeta.
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }
}
