// Stand-in for Minecraft's Button (not rebuilt).
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {

    public static final ITooltip field_238486_s_ = (button, matrixStack, mouseX, mouseY) -> { };

    private final IPressable onPress;
    private final ITooltip onTooltip;

    public Button(int x, int y, int width, int height, ITextComponent message, IPressable onPress) {
        this(x, y, width, height, message, onPress, field_238486_s_);
    }

    public Button(int x, int y, int width, int height, ITextComponent message, IPressable onPress, ITooltip onTooltip) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.onTooltip = onTooltip;
    }

    /**
     * No mouse click leads here in this stub; in the game a click reaches it only on an active,
     * visible widget.
     */
    public void func_230930_b_() {
        onPress.onPress(this);
    }

    public void func_230443_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        onTooltip.onTooltip(this, matrixStack, mouseX, mouseY);
    }

    public interface IPressable {
        void onPress(Button button);
    }

    public interface ITooltip {
        void onTooltip(Button button, MatrixStack matrixStack, int mouseX, int mouseY);
    }

}
