// Stand-in for Minecraft's IngameMenuScreen on a server (not rebuilt).
package net.minecraft.client.gui.screen;

public class IngameMenuScreen extends Screen {

    @Override
    protected void func_231160_c_() {
        int x = field_230708_k_ / 2 - 102;
        addButton(x, field_230709_l_ / 4 + 24 - 16, 204, "menu.returnToGame", button -> field_230706_i_.currentScreen = null);
        addButton(x, field_230709_l_ / 4 + 72 - 16, 98, "menu.sendFeedback", button -> { });
        addButton(x + 106, field_230709_l_ / 4 + 72 - 16, 98, "menu.reportBugs", button -> { });
        // Does nothing here; the game's Disconnect button leaves the server.
        addButton(x, field_230709_l_ / 4 + 120 - 16, 204, "menu.disconnect", button -> { });
    }

}
