/*
 * Opens screens on a fresh client and checks their widget layouts, tooltips, rich presence state
 * and the screens their buttons lead to. It covers the rebuilt main menu, the escape menu, how the
 * multiplayer list pins and saves the network server, and that Pixelmon's default-server fetch and
 * CustomServerList saving have no effect. Screens are opened with func_147108_a and buttons
 * pressed with func_230930_b_; the helpers read the bridged server list, save servers for a later
 * screen, and answer link dialogs.
 */
package dev.belvilix.polaris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.DefaultServerList;
import com.pixelmonmod.pixelmon.client.gui.ExtrasEditorScreen;
import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.CustomServerList;

import dev.belvilix.polaris.mixins.bridge.minecraft.client.gui.screen.ServerListBridge;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ConnectingScreen;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.MultiplayerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.util.text.ITextComponent;

import org.junit.jupiter.api.Test;

class MenuTest extends GameTest {

    @Test
    void mainMenuJoinsTheNetworkAndLinksItsStore() throws Exception {
        Minecraft mc = start(PLAYER_ID);
        MainMenuScreen menu = new MainMenuScreen();
        mc.func_147108_a(menu);
        // Worked layout: the moved multiplayer button sits at x 215, which is field_230708_k_ / 2
        // + 2, and at y 108, the singleplayer button's; join takes the old multiplayer slot at
        // full width 200; store sits at singleplayer's x and the mods row's y 156; discord covers
        // the hidden realms button. No pixelmon.mainmenu button appears, because the overwritten
        // onPreRender replaces the one that adds it.
        assertEquals("menu.singleplayer 113,108 98, menu.online 215,156 98 hidden inactive, menu.multiplayer 215,108 98, "
                + "joltmc.menu.join 113,132 200, joltmc.menu.store 113,156 98, joltmc.menu.discord 215,156 98", widgets(menu));
        // The same init also resets rich presence: the state is set and the server acknowledgement
        // cleared.
        assertEquals("Main Menu (%v)", ClientProxy.getRichPresence().state);
        assertFalse(ClientProxy.getRichPresence().acknowledgedServer);
        // Multiplayer is on, so the button got Button.field_238486_s_ instead of the disabled-text
        // tooltip, and drawing it must leave tooltip null.
        menu.button("menu.multiplayer").func_230443_a_(new MatrixStack(), 0, 0);
        assertNull(menu.tooltip);

        // Join must open a ConnectingScreen for the server that polaris$getServerData builds, with
        // resource packs ENABLED.
        menu.button("joltmc.menu.join").func_230930_b_();
        ServerData server = ((ConnectingScreen) mc.currentScreen).server;
        assertEquals("modpack.server.example", server.field_78845_b);
        assertEquals(ServerData.ServerResourceMode.ENABLED, server.getResourceMode());

        // The menu is reopened first because the join press left a ConnectingScreen current;
        // accepting the store link must log the URL, and the dialog's callback must bring back the
        // same menu instance.
        mc.func_147108_a(menu);
        assertTrue(output(() -> answerLink(mc, "joltmc.menu.store", "chat.link.open")).contains("Opening URL: https://store.server.example"));
        assertSame(menu, mc.currentScreen);
    }

    @Test
    void aDeclinedLinkOpensNothingAndBringsTheMenuBack() throws Exception {
        Minecraft mc = start(PLAYER_ID);
        IngameMenuScreen ingameMenu = new IngameMenuScreen();
        mc.func_147108_a(ingameMenu);
        // Empty output means no URL opening was logged, and the cancelled dialog still returns to
        // the same escape menu.
        assertEquals("", output(() -> answerLink(mc, "joltmc.menu.website", "gui.cancel")));
        assertSame(ingameMenu, mc.currentScreen);
    }

    @Test
    void withMultiplayerOffItsButtonIsInactiveAndSaysWhy() throws Exception {
        Minecraft mc = start(PLAYER_ID);
        // With multiplayer off, the button is made inactive after it is added, and its tooltip
        // lambda draws only while the button is inactive.
        mc.multiplayerEnabled = false;
        MainMenuScreen menu = new MainMenuScreen();
        mc.func_147108_a(menu);
        Button multiplayer = menu.button("menu.multiplayer");
        assertFalse(multiplayer.field_230693_o_);
        multiplayer.func_230443_a_(new MatrixStack(), 0, 0);
        // The tooltip is compared as text: one wrapped line holding the translation key.
        assertEquals("[title.multiplayer.disabled]", String.valueOf(menu.tooltip));
    }

    @Test
    void escapeMenuMakesRoomForTheNetworksLinks() throws Exception {
        Minecraft mc = start(PLAYER_ID);
        IngameMenuScreen menu = new IngameMenuScreen();
        mc.func_147108_a(menu);
        // Expected layout: feedback and bug buttons keep their slots but are hidden, website and
        // store take those slots at y 116, and discord and pixelmon fill the row at y 164; no
        // pixelmon.escape button is left.
        assertEquals("menu.returnToGame 111,68 204, menu.sendFeedback 111,116 98 hidden, menu.reportBugs 217,116 98 hidden, "
                + "menu.disconnect 111,189 204, joltmc.menu.website 111,116 98, joltmc.menu.store 217,116 98, "
                + "menu.discord 217,164 98, menu.pixelmon 111,164 98", widgets(menu));
        // The pixelmon button must lead to an ExtrasEditorScreen.
        menu.button("menu.pixelmon").func_230930_b_();
        assertInstanceOf(ExtrasEditorScreen.class, mc.currentScreen);
    }

    @Test
    void escapeMenuLeavesButtonsWithPlainText() throws Exception {
        // The button's message is a bare ITextComponent, not a translation, and it is added after
        // the normal init.
        Button plain = new Button(0, 50, 98, 20, new ITextComponent() { }, button -> { });
        start(PLAYER_ID).func_147108_a(new IngameMenuScreen() {
            @Override
            protected void func_231160_c_() {
                super.func_231160_c_();
                func_230480_a_(plain);
            }
        });
        // Its y of 50 and its visibility must both survive the escape menu's changes.
        assertEquals(50, plain.field_230691_m_);
        assertTrue(plain.field_230694_p_);
    }

    @Test
    void multiplayerScreenPinsTheNetworkFirstAndSavesIt() throws Exception {
        // With a port, the address is another than the network's.
        Minecraft mc = save(new ServerData("Friends", "friends.example", false), new ServerData("Port", "modpack.network.example:25565", false));

        // The screen is opened twice, so a second opening must neither add the network entry again
        // nor drop saved ones: three entries each time.
        for (int opened = 0; opened < 2; opened++) {
            MultiplayerScreen screen = new MultiplayerScreen(null);
            mc.func_147108_a(screen);
            List<ServerData> servers = servers(screen.getServerList());
            assertEquals(3, servers.size());
            // The network entry is pinned at index 0 with resource packs ENABLED, and the saved
            // servers follow with friends.example first.
            assertEquals("§6Sample Network - Pixelmon", servers.get(0).name);
            assertEquals("modpack.network.example", servers.get(0).field_78845_b);
            assertEquals(ServerData.ServerResourceMode.ENABLED, servers.get(0).getResourceMode());
            assertEquals("friends.example", servers.get(1).field_78845_b);
            // An empty string means no widget at all, including Pixelmon's pixelmon.multiplayer
            // button, is left on the screen.
            assertEquals("", widgets(screen));
        }
    }

    @Test
    void multiplayerScreenKeepsTheNetworkSavedInAnotherCase() throws Exception {
        // This address differs from the network's only in letter case, so it counts as the
        // network: no pinned copy is added and the saved name Mine is kept.
        Minecraft mc = save(new ServerData("Mine", "MODPACK.Network.Example", false));
        MultiplayerScreen screen = new MultiplayerScreen(null);
        mc.func_147108_a(screen);
        assertEquals(1, servers(screen.getServerList()).size());
        assertEquals("Mine", servers(screen.getServerList()).get(0).name);
    }

    @Test
    void pixelmonsServerListChangesAreOff() throws Exception {
        boolean[] called = {false};
        // Both the public entry point and the protected fetch, reached by reflection and joined,
        // must leave the callback uncalled and SERVERS empty.
        DefaultServerList.tryFetchDefaultServers(() -> called[0] = true);
        Method fetch = DefaultServerList.class.getDeclaredMethod("fetchDefaultServers");
        fetch.setAccessible(true);
        ((CompletableFuture<?>) fetch.invoke(null)).join();
        assertFalse(called[0]);
        assertTrue(DefaultServerList.SERVERS.isEmpty());

        Minecraft mc = start(PLAYER_ID);
        CustomServerList custom = new CustomServerList(mc);
        servers(custom).add(new ServerData("Mine", "mine.example", false));
        // After func_78855_b and then func_78853_a, no servers.dat may exist, and the entry added
        // in memory must still be there.
        custom.func_78855_b();
        custom.func_78853_a();
        assertFalse(new File(mc.gameDir, "servers.dat").exists());
        assertEquals(1, servers(custom).size());
    }

    private static List<ServerData> servers(ServerList list) {
        // Callers add to the returned list directly, so it must be the ServerList's own backing
        // list.
        return ((ServerListBridge) list).getServers();
    }

    /**
     * Stores the given servers through func_78855_b on a fresh game's ServerList and returns that
     * game, so a screen opened on it reads them back.
     */
    private static Minecraft save(ServerData... servers) throws IOException {
        Minecraft mc = start(PLAYER_ID);
        ServerList saved = new ServerList(mc);
        servers(saved).addAll(Arrays.asList(servers));
        saved.func_78855_b();
        return mc;
    }

    private static void answerLink(Minecraft mc, String link, String answer) {
        // Presses the link button on the current screen, then the answer button on the
        // confirmation screen that press opened.
        mc.currentScreen.button(link).func_230930_b_();
        mc.currentScreen.button(answer).func_230930_b_();
    }

}
