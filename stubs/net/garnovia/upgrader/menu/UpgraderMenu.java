/*
 * Keeps any target whatever the player; an upgrade prints the price, then clears it.
 */
package net.garnovia.upgrader.menu;

import net.garnovia.upgrader.value.BaseValues;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;

/** Stand-in for the Upgrader mod's menu. */
public class UpgraderMenu {
    private Item target;

    public Item getTarget() { return target; }

    public void setTarget(ServerPlayer player, Item item) { target = item; }

    public void startUpgrade(ServerPlayer player) {
        player.sendSystemMessage(Component.literal("Price: " + BaseValues.getValue(target)));
        target = null;
    }
}
