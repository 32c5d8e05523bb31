package net.minecraft.server.level;

import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.PermissionSet;

/** Stand-in for a Minecraft player; the console is its chat. */
public record ServerPlayer(String name, Set<String> permissionNames) {
    public PermissionSet permissions() { return permissionNames::contains; }

    public void sendSystemMessage(Component message) {
        System.out.println("[" + name + "] " + message.text());
    }
}
