// Stand-in.
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment VANISHING_CURSE = new Enchantment();
}
