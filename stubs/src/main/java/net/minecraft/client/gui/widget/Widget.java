// Stand-in for Minecraft's Widget (not rebuilt).
package net.minecraft.client.gui.widget;

import net.minecraft.util.text.ITextComponent;

public class Widget {

    public int field_230690_l_;
    public int field_230691_m_;
    protected int width;
    protected int height;
    public boolean field_230693_o_ = true;
    public boolean field_230694_p_ = true;
    /**
     * Final here; the game's widget lets the message be replaced.
     */
    private final ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public ITextComponent func_230458_i_() {
        return message;
    }

    public void func_230991_b_(int width) {
        this.width = width;
    }

    public int func_230998_h_() {
        return width;
    }

    public int func_238483_d_() {
        return height;
    }

}
