// Stand-in for Pixelmon's mod and client (not served); Discord is not rebuilt.
package com.pixelmonmod.pixelmon.client;

import com.pixelmonmod.pixelmon.client.gui.override.escape.cosmetic.EscapeMenuCosmeticModifier;
import com.pixelmonmod.pixelmon.client.gui.override.main.MainMenuModifier;
import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.MultiplayerScreenModifier;

import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.MultiplayerScreen;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("pixelmon")
public class ClientProxy {

    private static final RichPresence RICH_PRESENCE = new RichPresence();

    public ClientProxy() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    public static RichPresence getRichPresence() {
        return RICH_PRESENCE;
    }

    @SubscribeEvent
    public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event) {
        if (event.getGui() instanceof MainMenuScreen) {
            new MainMenuModifier().onPreRender(event);
        } else if (event.getGui() instanceof IngameMenuScreen) {
            new EscapeMenuCosmeticModifier().onPreRender(event);
        } else if (event.getGui() instanceof MultiplayerScreen) {
            new MultiplayerScreenModifier().onPreRender(event);
            DefaultServerList.tryFetchDefaultServers(null);
        }
    }

    public static class RichPresence {

        public long startTime;
        public String state;
        public boolean acknowledgedServer;

        public void resetTime() {
            startTime = System.currentTimeMillis();
        }

        public void setState(String state, boolean update) {
            this.state = state;
        }

        public void setAcknowledgedServer(boolean acknowledgedServer) {
            this.acknowledgedServer = acknowledgedServer;
        }

    }

}
