/*
 * Overwrites the multiplayer screen modifier's post-init handler with an empty body, so this
 * handler makes no changes to the screen's widgets.
 */
package dev.belvilix.polaris.mixins.mixin.pixelmon.client.gui.override.multiplayer;

import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.MultiplayerScreenModifier;

import net.minecraftforge.client.event.GuiScreenEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = MultiplayerScreenModifier.class, remap = false)
public class MixinMultiplayerScreenModifier {

    @Overwrite
    public void onPreRender(GuiScreenEvent.InitGuiEvent.Post event) {

    }

}
