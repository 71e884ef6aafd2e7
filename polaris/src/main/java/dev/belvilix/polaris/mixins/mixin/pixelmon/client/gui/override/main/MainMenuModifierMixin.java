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

@Mixin(value = MainMenuModifier.class, remap = false)
public abstract class MainMenuModifierMixin {

    // Method overwritten to add the custom main menu buttons

    @Overwrite
    public void onPreRender(GuiScreenEvent.InitGuiEvent.Post event) {
        // All four buttons must be in the widget list, since each one is read below without a null
        // check.
        Button mpButton = this.getButton("menu.multiplayer", event.getWidgetList());
        Button spButton = getButton("menu.singleplayer", event.getWidgetList());
        Button realmsButton = this.getButton("menu.online", event.getWidgetList());
        Button modButton = this.getButton("fml.menu.mods", event.getWidgetList());

        // Disables Realms Button
        realmsButton.field_230694_p_ = false;
        realmsButton.field_230693_o_ = false;

        // NOTE -> Removes Mods Button
        event.removeWidget(modButton);

        // Shrinks the "Singleplayer" button to half width.
        spButton.func_230991_b_(98);

        // Removes Multiplayer button.
        event.removeWidget(mpButton);
        // Removed widgets keep their coordinates, so mpButton and modButton are still read below
        // to place the replacement buttons. With field_230708_k_ at 300, x is 152.
        this.setOldMultiplayerButton(event, event.getGui().field_230708_k_ / 2 + 2, spButton.field_230691_m_);

        // Adds in the custom multiplayer button that connects to the server.
        event.addWidget(new Button(mpButton.field_230690_l_, mpButton.field_230691_m_, mpButton.func_230998_h_(), mpButton.func_238483_d_(),
                new TranslationTextComponent("joltmc.menu.join"), b ->  {
            Minecraft.func_71410_x().field_71474_y.field_230152_Z_ = true; // Make sure that the multiplayer warning is disabled.
            // The main menu is passed as the screen to return to.
            Minecraft.func_71410_x().func_147108_a(new ConnectingScreen(event.getGui(), Minecraft.func_71410_x(), this.polaris$getServerData()));
        }));

        // Adds Store Button
        event.addWidget(new Button(spButton.field_230690_l_, modButton.field_230691_m_, 98, 20,
                new TranslationTextComponent("joltmc.menu.store"), b -> Minecraft.func_71410_x().func_147108_a(new ConfirmOpenLinkScreen(accept -> {
            if (accept) {
                Util.func_110647_a().func_195640_a("https://store.server.example");
            }
            // Reopens the main menu whether or not the link was accepted.
            Minecraft.func_71410_x().func_147108_a(event.getGui());
        }, "https://store.server.example", true))));

        // Adds Discord Button
        event.addWidget(new Button(realmsButton.field_230690_l_, realmsButton.field_230691_m_, 98, 20,
                new TranslationTextComponent("joltmc.menu.discord"), b -> Minecraft.func_71410_x().func_147108_a(new ConfirmOpenLinkScreen(accept -> {
            if (accept) {
                Util.func_110647_a().func_195640_a("https://discord.gg/example");
            }
            // Reopens the main menu whether or not the link was accepted.
            Minecraft.func_71410_x().func_147108_a(event.getGui());
        }, "https://discord.gg/example", true))));

        // This runs on every init of the menu, so coming back to it restarts the presence timer
        // and clears the acknowledged-server flag.
        ClientProxy.getRichPresence().resetTime();
        ClientProxy.getRichPresence().setState("Main Menu (%v)", true);
        ClientProxy.getRichPresence().setAcknowledgedServer(false);
    }

    /**
     * Adds a 98x20 button at the given position that opens the standard multiplayer list. It is
     * enabled only when multiplayer is.
     */
    private void setOldMultiplayerButton(GuiScreenEvent.InitGuiEvent.Post event, int x, int y) {
        MainMenuScreen mainMenuScreen = (MainMenuScreen) event.getGui();
        boolean multiplayerEnabled = Minecraft.func_71410_x().func_238216_r_();

        Button button = new Button(x, y, 98, 20,
                new TranslationTextComponent("menu.multiplayer"), (b) -> {
            Minecraft.func_71410_x().field_71474_y.field_230152_Z_ = true; // Make sure that the multiplayer warning is disabled.
            Minecraft.func_71410_x().func_147108_a(new MultiplayerScreen(mainMenuScreen));
        }, multiplayerEnabled ? Button.field_238486_s_ : (b, matrixStack, mouseX, mouseY) -> {
            if (!b.field_230693_o_) {
                // The tooltip wraps at field_230708_k_ / 2 - 43, but never below 170. At 300 it
                // wraps at 170; at 500 it wraps at 207.
                mainMenuScreen.func_238654_b_(matrixStack,
                        Minecraft.func_71410_x().field_71466_p.func_238425_b_
                                (new TranslationTextComponent("title.multiplayer.disabled"),
                                        Math.max(mainMenuScreen.field_230708_k_ / 2 - 43, 170)),
                        mouseX, mouseY);
            }
        });
        event.addWidget(button);
        // This is set after the widget is added. The tooltip above checks this same field, so it
        // only shows when multiplayerEnabled is false.
        button.field_230693_o_ = multiplayerEnabled;
    }

    /**
     * The signature must match MainMenuModifier's own getButton, or the mixin cannot bind to it.
     */
    @Shadow protected abstract Button getButton(String key, List<Widget> widgets);

    @Unique
    private ServerData polaris$getServerData() {
        // Each click of the join button builds a new ServerData.
        ServerData data = new ServerData("§6Example Network - Pixelmon", "modpack.server.example", false);
        data.func_152584_a(ServerData.ServerResourceMode.ENABLED);
        return data;
    }
}
