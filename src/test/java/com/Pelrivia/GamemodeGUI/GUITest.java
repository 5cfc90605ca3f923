/*
 * Loads the plug-in through the Server class and checks what it records: the config written on
 * enable, the player's open inventory, chat and game mode. start must run first, as it sets the
 * server and config fields; a second start in one test reuses the same temporary folder and the
 * config left in it.
 */
package com.Pelrivia.GamemodeGUI;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class GUITest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private Server server;
    private Path config;

    // Enables the plug-in as the start does and sends /gamemodegui.
    private Player start(String... permissions) throws Exception {
        // target/classes must already hold the built plug-in with its plugin.yml, which names the
        // main class to load.
        server = new Server(new File("target/classes"), plugins.getRoot());
        // Server puts the data folder under the name from plugin.yml, so this path holds only
        // while that name is GamemodeGUI.
        config = new File(plugins.getRoot(), "GamemodeGUI/config.yml").toPath();
        Player player = new Player(Arrays.asList(permissions));
        server.run(player, "/gamemodegui");
        return player;
    }

    @Test
    public void enableWritesTheDefaultConfig() throws Exception {
        start();
        assertEquals(Files.readAllLines(Paths.get("src/main/resources/config.yml")), Files.readAllLines(config));
    }

    @Test
    public void commandOpensTheMenuOnlyWithPermission() throws Exception {
        ItemStack[] menu = start("GamemodeGUI.Command").open.items;
        assertEquals(Arrays.asList(9, 2, 58, 267), Arrays.asList(menu.length, menu[0].id, menu[4].id, menu[8].id));
        assertEquals("\u00a7aSurvival\u00a7cAdventure", menu[0].getItemMeta().getDisplayName() + menu[8].getItemMeta().getDisplayName());
        assertEquals("[\u00a77Play in creative, , ]", menu[4].getItemMeta().lore.toString());
        assertEquals("[\u00a7c\u00a7lYou do not have permission for this!]", start().messages.toString());
        new GUI().onCommand(new org.bukkit.command.CommandSender() {}, null, "gamemodegui", null);
    }

    @Test
    public void clickOnAButtonSetsTheGamemodeOnlyWithItsPermission() throws Exception {
        Player player = start("GamemodeGUI.Command", "GamemodeGUI.Survival", "GamemodeGUI.Creative");
        player.open.setItem(1, new ItemStack(1));
        // All four clicks must be cancelled: slot 1 holds an item with no display name, slot 2 is
        // empty and reads as air, slot 8 needs a permission not granted, and slot 4 switches to
        // creative.
        assertEquals("[true, true, true, true]", Arrays.asList(server.run(player, "click 1"), server.run(player, "click 2"), server.run(player, "click 8"), server.run(player, "click 4")).toString());
        assertEquals(GameMode.CREATIVE, player.gameMode);
        // A single denial, from slot 8, shows that clicks on slots 1 and 2 send no message.
        assertEquals("[\u00a7c\u00a7lYou do not have permission for this!, \u00a7a\u00a7lYou have changed your gamemode to creative!]",
                player.messages.toString());
        Inventory chest = new Inventory(9, "Chest");
        chest.setItem(0, player.open.items[0]);
        // The same survival button in an inventory titled Chest must be left alone, so a matching
        // item by itself changes nothing.
        player.open = chest;
        assertEquals(false, server.run(player, "click 0"));
        assertEquals(GameMode.CREATIVE, player.gameMode);
    }

    @Test
    public void editedConfigIsKeptAndShowsInTheMenuAndMatchesOnClick() throws Exception {
        start();
        Files.write(config, new String(Files.readAllBytes(config)).replace("8Gamemode", "eModes").replace("bCreative", "dBuild").getBytes());
        // This start must keep the edited file, and the menu must show its new title and button
        // name and still match the renamed button on click.
        Player player = start("GamemodeGUI.Command", "GamemodeGUI.Creative");
        assertEquals("\u00a7eModes\u00a7dBuild", player.open.getName() + player.open.items[4].getItemMeta().getDisplayName());
        assertEquals(true, server.run(player, "click 4"));
        assertEquals(GameMode.CREATIVE, player.gameMode);
    }
}
