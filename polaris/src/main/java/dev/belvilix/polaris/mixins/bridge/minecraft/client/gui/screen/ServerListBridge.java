/*
 * Lets code cast a ServerList to reach its list of ServerData entries.
 */
package dev.belvilix.polaris.mixins.bridge.minecraft.client.gui.screen;

import java.util.List;

import net.minecraft.client.multiplayer.ServerData;

public interface ServerListBridge {

    List<ServerData> getServers();

}
