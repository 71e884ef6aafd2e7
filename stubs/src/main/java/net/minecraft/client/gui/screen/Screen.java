// Stand-in for Minecraft's Screen (not rebuilt), with Forge's init that posts InitGuiEvent.Post.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen {

    protected Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    public final List<Widget> field_230710_m_ = new ArrayList<>();
    public List<ITextComponent> tooltip;

    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230708_k_ = width;
        field_230709_l_ = height;
        field_230710_m_.clear();
        func_231160_c_();
        // Only Post is posted here; Forge's Screen first posts a cancellable InitGuiEvent.Pre, and
        // clears and inits only when Pre is not cancelled.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this));
    }

    protected void func_231160_c_() {
    }

    public Minecraft getMinecraft() {
        return field_230706_i_;
    }

    public <T extends Widget> T func_230480_a_(T widget) {
        field_230710_m_.add(widget);
        return widget;
    }

    protected void addButton(int x, int y, int width, String key, Button.IPressable onPress) {
        func_230480_a_(new Button(x, y, width, 20, new TranslationTextComponent(key), onPress));
    }

    public void func_238654_b_(MatrixStack matrixStack, List<ITextComponent> lines, int mouseX, int mouseY) {
        // Stores the lines instead of drawing a tooltip as the game does.
        tooltip = lines;
    }

    /**
     * The button labelled with this translation key, or null: how a player finds one to press.
     */
    public Button button(String key) {
        for (Widget widget : field_230710_m_) {
            if (widget instanceof Button && key.equals(widget.func_230458_i_().toString())) {
                return (Button) widget;
            }
        }
        return null;
    }

}
