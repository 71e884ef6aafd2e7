// Stand-in for Minecraft's ConnectingScreen (the server is not rebuilt): it keeps where it connects.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;

public class ConnectingScreen extends Screen {

    public final ServerData server;

    public ConnectingScreen(Screen parent, Minecraft minecraft, ServerData server) {
        this.server = server;
    }

}
