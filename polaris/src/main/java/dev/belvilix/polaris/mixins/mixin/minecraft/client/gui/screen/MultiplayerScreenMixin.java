/*
 * Injects at the start of the multiplayer screen's init. When field_146801_C is false, the screen
 * gets a fresh ServerList, and the network's server is inserted at the top of its entries unless
 * an entry with that address already exists. The entries are reached through ServerListBridge,
 * which ServerListMixin supplies, and func_78855_b is called on the list after the check whether
 * or not anything was added.
 */
package dev.belvilix.polaris.mixins.mixin.minecraft.client.gui.screen;

import dev.belvilix.polaris.mixins.bridge.minecraft.client.gui.screen.ServerListBridge;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MultiplayerScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MultiplayerScreen.class)
public class MultiplayerScreenMixin {

    @Shadow private boolean field_146801_C;
    @Shadow private ServerList field_146804_i;

    @Inject(method = "init", at = @At("HEAD"))
    protected void onInit(CallbackInfo callbackInfo) {
        if (!field_146801_C) {
            this.field_146804_i = new ServerList(Minecraft.func_71410_x());
            this.field_146804_i.func_78853_a();
            // The cast works only because ServerListMixin makes ServerList implement the bridge,
            // and the returned list is the ServerList's own field, so the add below changes it
            // directly.
            final List<ServerData> serverList = ((ServerListBridge) this.field_146804_i).getServers();

            // Pin the network's server to the top of the list if it is missing
            if (!polaris$containsServer(serverList, "modpack.network.example")) {
                ServerData data = new ServerData("§6Sample Network - Pixelmon", "modpack.network.example", false);
                data.func_152584_a(ServerData.ServerResourceMode.ENABLED);
                serverList.add(0, data);
            }

            this.field_146804_i.func_78855_b();
        }
    }

    private boolean polaris$containsServer(List<ServerData> serverList, String address) {
        for (ServerData server : serverList) {
            if (server.field_78845_b.equalsIgnoreCase(address)) {
                return true;
            }
        }

        return false;
    }

}
