/*
 * Guards two menu methods at their start: choosing a target and starting an upgrade. Each guard
 * cancels the original method when deny reports a non-admin player and an admin item, so the
 * menu's own logic never runs for that call.
 */
package net.garnovia.upgraderpatch.mixin;

import net.garnovia.upgraderpatch.AdminItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Impide conseguir objetivos administrativos sin ser admin. Bloquea en
 * setTarget y en startUpgrade.
 */
@Mixin(targets = "net.garnovia.upgrader.menu.UpgraderMenu")
public abstract class UpgraderMenuMixin {

    @Shadow public abstract Item getTarget();

    @Inject(method = "setTarget(Lnet/minecraft/server/level/ServerPlayer;Lnet/minecraft/world/item/Item;)V",
            at = @At("HEAD"), cancellable = true)
    private void upgraderpatch$guardSetTarget(ServerPlayer player, Item item, CallbackInfo ci) {
        // Checks the chosen item before the menu stores it.
        if (AdminItems.deny(player, item)) ci.cancel();
    }

    @Inject(method = "startUpgrade(Lnet/minecraft/server/level/ServerPlayer;)V",
            at = @At("HEAD"), cancellable = true)
    private void upgraderpatch$guardStart(ServerPlayer player, CallbackInfo ci) {
        // Checks the stored target again when an upgrade starts, so a target that was set without
        // passing the first guard is still blocked.
        if (AdminItems.deny(player, getTarget())) ci.cancel();
    }
}
