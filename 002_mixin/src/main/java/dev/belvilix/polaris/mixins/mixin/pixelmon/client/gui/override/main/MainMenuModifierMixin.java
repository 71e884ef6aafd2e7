package dev.belvilix.polaris.mixins.mixin.pixelmon.client.gui.override.main;

import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.gui.override.main.MainMenuModifier;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ConfirmOpenLinkScreen;
import net.minecraft.client.gui.screen.ConnectingScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.MultiplayerScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * remap = false because MainMenuModifier is a mod class, so its member names are used exactly as
 * written.
 */
@Mixin(value = MainMenuModifier.class, remap = false)
public abstract class MainMenuModifierMixin {

    /**
     * The whole target method body is replaced and none of the original runs.
     */
    @Overwrite
    public void onPreRender(GuiScreenEvent.InitGuiEvent.Post event) {
        // The four results are used without null checks, so all four buttons must already be in
        // the widget list.
        Button mpButton = getButton("menu.multiplayer", event.getWidgetList());
        Button spButton = getButton("menu.singleplayer", event.getWidgetList());
        Button realmsButton = getButton("menu.online", event.getWidgetList());
        Button modButton = getButton("fml.menu.mods", event.getWidgetList());
        realmsButton.field_230694_p_ = false;
        realmsButton.field_230693_o_ = false;
        // The mod button leaves the screen, but its y position is still read below for the store
        // button.
        event.removeWidget(modButton);
        spButton.func_230991_b_(98);
        // The multiplayer button is removed, but its position and size are reused for the join
        // button.
        event.removeWidget(mpButton);
        // The old multiplayer button shares the singleplayer row just right of centre; for a
        // screen width of 400, x = 202.
        setOldMultiplayerButton(event, event.getGui().field_230708_k_ / 2 + 2, spButton.field_230691_m_);
        // Replaces the multiplayer slot with a direct-join button
        event.addWidget(
            new Button(mpButton.field_230690_l_, mpButton.field_230691_m_, mpButton.func_230998_h_(), mpButton.func_238483_d_(), new TranslationTextComponent("joltmc.menu.join"), (b) -> {
                Minecraft.func_71410_x().field_71474_y.field_230152_Z_ = true;
                Minecraft.func_71410_x().func_147108_a(new ConnectingScreen(event.getGui(), Minecraft.func_71410_x(), this.polaris$getServerData()));
            }));
        event.addWidget(
            new Button(spButton.field_230690_l_, modButton.field_230691_m_, 98, 20, new TranslationTextComponent("joltmc.menu.store"), (b) -> Minecraft.func_71410_x().func_147108_a(new ConfirmOpenLinkScreen((accept) -> {
                if (accept) {
                    Util.func_110647_a().func_195640_a("https://store.server.example");
                }

                // The menu screen is reopened whether the link is accepted or declined.
                Minecraft.func_71410_x().func_147108_a(event.getGui());
            }, "https://store.server.example", true))));
        event.addWidget(
            new Button(realmsButton.field_230690_l_, realmsButton.field_230691_m_, 98, 20, new TranslationTextComponent("joltmc.menu.discord"), (b) -> Minecraft.func_71410_x().func_147108_a(new ConfirmOpenLinkScreen((accept) -> {
                if (accept) {
                    Util.func_110647_a().func_195640_a("https://discord.gg/examplecommunity");
                }

                Minecraft.func_71410_x().func_147108_a(event.getGui());
            }, "https://discord.gg/examplecommunity", true))));
        // The rich presence state is reset every time this menu is initialised.
        ClientProxy.getRichPresence().resetTime();
        ClientProxy.getRichPresence().setState("Main Menu (%v)", true);
        ClientProxy.getRichPresence().setAcknowledgedServer(false);
    }

    @Shadow
    protected abstract Button getButton(String s, List<Widget> list);

    // Half-width multiplayer button; shows the "disabled" tooltip when multiplayer is unavailable
    private void setOldMultiplayerButton(GuiScreenEvent.InitGuiEvent.Post event, int x, int y) {
        MainMenuScreen mainMenuScreen = (MainMenuScreen) event.getGui();
        boolean flag = Minecraft.func_71410_x().func_238216_r_();
        Button button = new Button(x, y, 98, 20, new TranslationTextComponent("menu.multiplayer"), (b) -> {
            Minecraft.func_71410_x().field_71474_y.field_230152_Z_ = true;
            Minecraft.func_71410_x().func_147108_a(new MultiplayerScreen(mainMenuScreen));
        }, flag ? Button.field_238486_s_ : (b, matrixStack, mouseX, mouseY) -> {
            if (!b.field_230693_o_) {
                mainMenuScreen.func_238654_b_(matrixStack, Minecraft.func_71410_x().field_71466_p.func_238425_b_(new TranslationTextComponent("title.multiplayer.disabled"), Math.max(mainMenuScreen.field_230708_k_ / 2 - 43, 170)), mouseX, mouseY);
            }
        });
        event.addWidget(button);
        button.field_230693_o_ = flag;
    }

    @Unique
    private ServerData polaris$getServerData() {
        // Each click of the join button builds a new ServerData.
        ServerData data = new ServerData("§6Example Network - Pixelmon", "modpack.server.example", false);
        data.func_152584_a(net.minecraft.client.multiplayer.ServerData.ServerResourceMode.ENABLED);
        return data;
    }
}
