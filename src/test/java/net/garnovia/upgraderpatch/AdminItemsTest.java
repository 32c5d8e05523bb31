/*
 * Checks that the loaded mixins give BEDROCK the AdminItems price and let only a player holding
 * commands.gamemaster pick it or start its upgrade.
 */
package net.garnovia.upgraderpatch;

import static org.junit.Assert.*;

import java.util.Set;

import host.MixinHost;
import net.garnovia.upgrader.menu.UpgraderMenu;
import net.garnovia.upgrader.value.BaseValues;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import org.junit.Test;

public class AdminItemsTest {
    @Test
    public void adminItemsArePricedAndKeptFromNonAdmins() throws Exception {
        // Comes first because only classes loaded after start get transformed.
        MixinHost.start("upgraderpatch.mixins.json");
        assertEquals(AdminItems.PRICE, BaseValues.getValue(Items.BEDROCK), 0);
        ServerPlayer steve = new ServerPlayer("steve", Set.of());
        ServerPlayer op = new ServerPlayer("op", Set.of("commands.gamemaster"));
        UpgraderMenu menu = new UpgraderMenu();
        menu.setTarget(steve, Items.DIAMOND);
        menu.setTarget(steve, Items.BEDROCK);
        assertSame(Items.DIAMOND, menu.getTarget());
        menu.setTarget(op, Items.BEDROCK);
        assertSame(Items.BEDROCK, menu.getTarget());
        // The stub clears the target on every upgrade, so BEDROCK remaining shows Steve's upgrade
        // was stopped.
        menu.startUpgrade(steve);
        assertSame(Items.BEDROCK, menu.getTarget());
        menu.startUpgrade(op);
        assertNull(menu.getTarget());
        assertTrue(AdminItems.deny(null, Items.BEDROCK));
    }
}
