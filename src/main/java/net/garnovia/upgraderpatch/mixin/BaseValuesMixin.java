/*
 * Runs once after the upgrader's value tables are set up and makes each admin item upgradable. It
 * removes each one from the blacklist and prices it at the fixed admin price, replacing any value
 * it already had.
 */
package net.garnovia.upgraderpatch.mixin;

import java.util.Map;
import java.util.Set;

import net.garnovia.upgraderpatch.AdminItems;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Tras el <clinit> de BaseValues, saca los objetos administrativos de la
 * BLACKLIST y les asigna un valor enorme.
 */
@Mixin(targets = "net.garnovia.upgrader.value.BaseValues")
public abstract class BaseValuesMixin {

    @Shadow @Final private static Map<Item, Double> VALUES;
    @Shadow @Final private static Set<Item> BLACKLIST;

    /**
     * Hooking the RETURN of the static initializer means both collections already hold their
     * defaults, so these changes apply to their final contents.
     */
    @Inject(method = "<clinit>", at = @At("RETURN"))
    private static void upgraderpatch$adminItems(CallbackInfo ci) {
        for (final Item item : AdminItems.all()) {
            BLACKLIST.remove(item);
            VALUES.put(item, AdminItems.PRICE);
        }
    }
}
