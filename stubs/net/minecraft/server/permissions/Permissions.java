package net.minecraft.server.permissions;

/** Stand-in for Minecraft's permission names. */
public final class Permissions {
    public static final String COMMANDS_GAMEMASTER = "commands.gamemaster";
}
