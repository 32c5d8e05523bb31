package net.minecraft.server.permissions;

/** Stand-in for the permissions a Minecraft player holds. */
public interface PermissionSet {
    boolean hasPermission(String permission);
}
