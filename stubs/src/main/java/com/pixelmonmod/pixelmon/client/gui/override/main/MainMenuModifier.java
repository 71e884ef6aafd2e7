// Stand-in for Pixelmon's MainMenuModifier (not served): its change is a button of its own.
package com.pixelmonmod.pixelmon.client.gui.override.main;

import java.util.List;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;

public class MainMenuModifier {

    public void onPreRender(GuiScreenEvent.InitGuiEvent.Post event) {
        event.addWidget(new Button(0, 0, 98, 20, new TranslationTextComponent("pixelmon.mainmenu"), button -> { }));
    }

    protected Button getButton(String key, List<Widget> widgets) {
        for (Widget widget : widgets) {
            if (widget instanceof Button && key.equals(widget.func_230458_i_().toString())) {
                return (Button) widget;
            }
        }
        return null;
    }

}
