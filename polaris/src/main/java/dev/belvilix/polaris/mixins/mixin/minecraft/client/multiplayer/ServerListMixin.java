/*
 * Makes ServerList implement ServerListBridge by returning its shadowed field_78858_b list itself,
 * so callers such as MultiplayerScreenMixin edit the ServerList's entries in place.
 */
package dev.belvilix.polaris.mixins.mixin.minecraft.client.multiplayer;

import dev.belvilix.polaris.mixins.bridge.minecraft.client.gui.screen.ServerListBridge;

import java.util.List;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ServerList.class)
public class ServerListMixin implements ServerListBridge {

    @Shadow @Final private List<ServerData> field_78858_b;

    @Override
    public List<ServerData> getServers() {
        return this.field_78858_b;
    }

}
