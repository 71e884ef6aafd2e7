// Stand-in for Minecraft's ConfirmOpenLinkScreen (not rebuilt).
package net.minecraft.client.gui.screen;

import java.util.function.Consumer;

public class ConfirmOpenLinkScreen extends Screen {

    private final Consumer<Boolean> callback;

    /**
     * The link and trusted flag are ignored here; the game's screen shows them.
     */
    public ConfirmOpenLinkScreen(Consumer<Boolean> callback, String link, boolean trusted) {
        this.callback = callback;
    }

    @Override
    protected void func_231160_c_() {
        addButton(field_230708_k_ / 2 - 155, field_230709_l_ / 6 + 96, 150, "chat.link.open", button -> callback.accept(true));
        addButton(field_230708_k_ / 2 + 5, field_230709_l_ / 6 + 96, 150, "gui.cancel", button -> callback.accept(false));
    }

}
