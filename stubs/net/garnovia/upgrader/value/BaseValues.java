/*
 * Has fixed prices: DIAMOND is 100, and blacklisted BEDROCK gives null.
 */
package net.garnovia.upgrader.value;

import java.util.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/** Stand-in for the Upgrader mod's item prices. */
public final class BaseValues {
    private static final Map<Item, Double> VALUES = new HashMap<>(Map.of(Items.DIAMOND, 100D));
    private static final Set<Item> BLACKLIST = new HashSet<>(Set.of(Items.BEDROCK));

    public static Double getValue(Item item) { return BLACKLIST.contains(item) ? null : VALUES.get(item); }
}
