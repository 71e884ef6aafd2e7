// Stand-in for Pixelmon's ButtonWithIcon (not served).
package com.pixelmonmod.pixelmon.client.gui.widgets;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ButtonWithIcon extends Button {

    public final ResourceLocation icon;

    public ButtonWithIcon(ResourceLocation icon, int x, int y, int width, int height, ITextComponent message, IPressable onPress) {
        super(x, y, width, height, message, onPress);
        this.icon = icon;
    }

}
