// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    RED('c'), GREEN('a'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }

    public static String translateAlternateColorCodes(char alt, String text) {
        // Unlike Bukkit, which lowercases the code letter after the alternate character, this
        // keeps its case.
        return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
