// Stand-in for Minecraft's FontRenderer (not rebuilt): with no glyphs, a text is one line.
package net.minecraft.client.gui;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class FontRenderer {

    public List<ITextComponent> func_238425_b_(ITextComponent text, int width) {
        return Collections.singletonList(text);
    }

}
