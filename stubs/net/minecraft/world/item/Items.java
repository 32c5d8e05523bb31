/*
 * Each constant is a distinct empty Item, compared by identity.
 */
package net.minecraft.world.item;

/** Stand-in for Minecraft's item constants. */
public final class Items {
    public static final Item BEDROCK = new Item(), BARRIER = new Item(), LIGHT = new Item(),
        STRUCTURE_BLOCK = new Item(), STRUCTURE_VOID = new Item(), JIGSAW = new Item(),
        COMMAND_BLOCK = new Item(), CHAIN_COMMAND_BLOCK = new Item(), REPEATING_COMMAND_BLOCK = new Item(),
        COMMAND_BLOCK_MINECART = new Item(), DEBUG_STICK = new Item(), KNOWLEDGE_BOOK = new Item(),
        DIAMOND = new Item();
}
