/*
 * Defines a fixed set of administrative items, the price they are given, and a guard that blocks
 * non-admin players from getting them and tells those players why. The mixins call deny at each
 * entry point, and deny blocks only when a listed item is paired with a player who is not an
 * admin.
 */
package net.garnovia.upgraderpatch;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class AdminItems {

    /**
     * The mixin on the base values gives this value to every listed item.
     */
    public static final double PRICE = 1_000_000D;

    private AdminItems() {}

    /**
     * Builds a new array on each call, so changes to a returned array do not affect later calls or
     * isAdminItem.
     */
    public static Item[] all() {
        return new Item[]{
            Items.BEDROCK, Items.BARRIER, Items.LIGHT, Items.STRUCTURE_BLOCK,
            Items.STRUCTURE_VOID, Items.JIGSAW, Items.COMMAND_BLOCK,
            Items.CHAIN_COMMAND_BLOCK, Items.REPEATING_COMMAND_BLOCK,
            Items.COMMAND_BLOCK_MINECART, Items.DEBUG_STICK, Items.KNOWLEDGE_BOOK
        };
    }

    public static boolean isAdminItem(final Item item) {
        if (item == null) return false;
        for (final Item adminItem : all()) {
            // Compares by reference identity, which works because Items holds one shared instance
            // of each item.
            if (adminItem == item) return true;
        }
        return false;
    }

    public static boolean isAdmin(final ServerPlayer player) {
        // A null player counts as non-admin; any other player needs the game-master command
        // permission.
        return player != null && player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER);
    }

    /** Devuelve true si debe bloquearse y avisa al jugador. */
    public static boolean deny(final ServerPlayer player, final Item item) {
        // A null player with an admin item is still blocked, and any failure while sending the
        // message is swallowed by the catch.
        if (isAdminItem(item) && !isAdmin(player)) {
            try {
                player.sendSystemMessage(Component.literal("Solo un administrador puede conseguir este objeto."));
            } catch (Throwable ignored) {
            }
            return true;
        }
        return false;
    }
}
