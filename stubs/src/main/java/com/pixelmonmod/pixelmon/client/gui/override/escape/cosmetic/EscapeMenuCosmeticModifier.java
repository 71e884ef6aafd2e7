// Stand-in for Pixelmon's EscapeMenuCosmeticModifier (not served): its change is a button of its own.
package com.pixelmonmod.pixelmon.client.gui.override.escape.cosmetic;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;

public class EscapeMenuCosmeticModifier {

    public void onPreRender(GuiScreenEvent.InitGuiEvent.Post event) {
        event.addWidget(new Button(0, 0, 98, 20, new TranslationTextComponent("pixelmon.escape"), button -> { }));
    }

}
