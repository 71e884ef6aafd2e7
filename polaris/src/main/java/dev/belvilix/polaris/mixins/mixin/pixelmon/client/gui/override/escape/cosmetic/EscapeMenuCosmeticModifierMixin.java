/*
 * Replaces the post-init handler of Pixelmon's escape-menu modifier. It walks the screen's
 * buttons, adds 25 to field_230691_m_ on those keyed menu.returnToMenu or menu.disconnect, and
 * sets field_230694_p_ to false on the feedback and bug-report buttons. It then adds four buttons:
 * website, store, Discord, and a Pixelmon button that opens ExtrasEditorScreen. Each link button
 * opens a ConfirmOpenLinkScreen and, whatever the answer, hands the escape screen back to
 * func_147108_a.
 */
package dev.belvilix.polaris.mixins.mixin.pixelmon.client.gui.override.escape.cosmetic;

import com.pixelmonmod.pixelmon.client.gui.ExtrasEditorScreen;
import com.pixelmonmod.pixelmon.client.gui.override.escape.cosmetic.EscapeMenuCosmeticModifier;
import com.pixelmonmod.pixelmon.client.gui.widgets.ButtonWithIcon;
import com.pixelmonmod.pixelmon.client.gui.widgets.DiscordButton;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ConfirmOpenLinkScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = EscapeMenuCosmeticModifier.class, remap = false)
public class EscapeMenuCosmeticModifierMixin {

    @Overwrite
    public void onPreRender(GuiScreenEvent.InitGuiEvent.Post event) {
        Button feedbackButton = null;
        Button bugButton = null;

        for (Widget widget : event.getWidgetList()) {
            if (widget instanceof Button) {
                Button button = (Button) widget;
                ITextComponent message = button.func_230458_i_();

                // Only buttons whose label is a TranslationTextComponent carry a key, so any other
                // label, such as literal text, is skipped.
                if (!(message instanceof TranslationTextComponent))
                    continue;

                String key = ((TranslationTextComponent) message).func_150268_i();

                // Return and disconnect keys are matched case-sensitively, while the feedback and
                // bug keys ignore case.
                if (key.equals("menu.returnToMenu") || key.equals("menu.disconnect")) {
                    button.field_230691_m_ += 25;
                } else if (key.equalsIgnoreCase("menu.sendFeedback") || key.equalsIgnoreCase("menu.reportBugs"))
                    button.field_230694_p_ = false;
            }
        }

        String website = "https://network.example";
        // Layout example: with field_230708_k_ 320 and field_230709_l_ 240, this button sits at x
        // 160-102=58 and y 240/4+72-16=116. The store button sits at x 164 on the same row, and
        // each is 98 wide, leaving an 8-unit gap between them.
        event.getGui().func_230480_a_(new Button(event.getGui().field_230708_k_ / 2 - 102, event.getGui().field_230709_l_ / 4 + 72 - 16, 98, 20, new TranslationTextComponent("joltmc.menu.website"), button -> {
            // The callback captures event, so confirming or cancelling passes the same screen
            // object the buttons were added to back to func_147108_a.
            event.getGui().getMinecraft().func_147108_a(new ConfirmOpenLinkScreen((confirmed) -> {
                if(confirmed) {
                    Util.func_110647_a().func_195640_a(website);
                }

                event.getGui().getMinecraft().func_147108_a(event.getGui());
            }, website, true));
        }));

        String store = "https://store.network.example";
        event.getGui().func_230480_a_(new Button(event.getGui().field_230708_k_ / 2 + 4, event.getGui().field_230709_l_ / 4 + 72 - 16, 98, 20, new TranslationTextComponent("joltmc.menu.store"), button -> {
            event.getGui().getMinecraft().func_147108_a(new ConfirmOpenLinkScreen((confirmed) -> {
                if(confirmed) {
                    Util.func_110647_a().func_195640_a(store);
                }

                event.getGui().getMinecraft().func_147108_a(event.getGui());
            }, store, true));
        }));

        // The Discord and Pixelmon buttons form a second row 48 units lower (120 instead of 72),
        // with Discord on the right and Pixelmon on the left, matching the website and store
        // columns.
        event.getGui().func_230480_a_(new DiscordButton(event.getGui().field_230708_k_ / 2 + 4, event.getGui().field_230709_l_ / 4 + 120 - 16, 98, 20, new TranslationTextComponent("menu.discord"), (button) -> {
            Minecraft.func_71410_x().func_147108_a(new ConfirmOpenLinkScreen((confirmed) -> {
                if (confirmed) {
                    Util.func_110647_a().func_195640_a("https://discord.gg/samplenetwork");
                }

                Minecraft.func_71410_x().func_147108_a(event.getGui());
            }, "https://discord.gg/samplenetwork", true));
        }));

        ResourceLocation logo = new ResourceLocation("pixelmon", "textures/gui/pixelmon.png");
        event.getGui().func_230480_a_(new ButtonWithIcon(logo, event.getGui().field_230708_k_ / 2 - 102, event.getGui().field_230709_l_ / 4 + 120 - 16, 98, 20, new TranslationTextComponent("menu.pixelmon"), (button) -> {
            Minecraft.func_71410_x().func_147108_a(new ExtrasEditorScreen());
        }));
    }

}
