// Stand-in for Pixelmon's CustomServerList (not served).
package com.pixelmonmod.pixelmon.client.gui.override.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerList;

public class CustomServerList extends ServerList {

    public CustomServerList(Minecraft minecraft) {
        super(minecraft);
    }

    @Override
    public void func_78853_a() {
        super.func_78853_a();
    }

    @Override
    public void func_78855_b() {
        super.func_78855_b();
    }

}
