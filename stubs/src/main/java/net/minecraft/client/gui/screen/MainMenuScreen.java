// Stand-in for Minecraft's MainMenuScreen with Forge's Mods button (not rebuilt).
package net.minecraft.client.gui.screen;

public class MainMenuScreen extends Screen {

    /**
     * Only the multiplayer button acts here; the game's other buttons open their screens.
     */
    @Override
    protected void func_231160_c_() {
        int y = field_230709_l_ / 4 + 48;
        addButton(field_230708_k_ / 2 - 100, y, 200, "menu.singleplayer", button -> { });
        addButton(field_230708_k_ / 2 - 100, y + 24, 200, "menu.multiplayer", button -> field_230706_i_.func_147108_a(new MultiplayerScreen(this)));
        addButton(field_230708_k_ / 2 + 2, y + 48, 98, "menu.online", button -> { });
        addButton(field_230708_k_ / 2 - 100, y + 48, 98, "fml.menu.mods", button -> { });
    }

}
