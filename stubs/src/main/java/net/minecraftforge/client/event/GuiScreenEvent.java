// Stand-in for Forge's GuiScreenEvent (not served).
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;

public class GuiScreenEvent {

    private final Screen gui;

    public GuiScreenEvent(Screen gui) {
        this.gui = gui;
    }

    public Screen getGui() {
        return gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {

        public InitGuiEvent(Screen gui) {
            super(gui);
        }

        public List<Widget> getWidgetList() {
            return getGui().field_230710_m_;
        }

        /**
         * Only adds to the list; Forge calls the screen's addButton, which also registers it for
         * input.
         */
        public void addWidget(Widget widget) {
            getWidgetList().add(widget);
        }

        public void removeWidget(Widget widget) {
            getWidgetList().remove(widget);
        }

        public static class Post extends InitGuiEvent {

            public Post(Screen gui) {
                super(gui);
            }

        }

    }

}
