// Stand-in for Minecraft's MultiplayerScreen (not rebuilt).
package net.minecraft.client.gui.screen;

import net.minecraft.client.multiplayer.ServerList;

public class MultiplayerScreen extends Screen {

    private boolean field_146801_C;
    private ServerList field_146804_i;

    public MultiplayerScreen(Screen parent) {
    }

    /**
     * Adds no buttons or server list widget, unlike the game's init.
     */
    @Override
    protected void func_231160_c_() {
        if (!field_146801_C) {
            field_146801_C = true;
            field_146804_i = new ServerList(field_230706_i_);
            field_146804_i.func_78853_a();
        }
    }

    public ServerList getServerList() {
        return field_146804_i;
    }

}
