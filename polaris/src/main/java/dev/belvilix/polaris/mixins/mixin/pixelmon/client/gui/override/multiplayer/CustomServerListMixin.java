package dev.belvilix.polaris.mixins.mixin.pixelmon.client.gui.override.multiplayer;

import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.CustomServerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

/**
 * Both methods have empty bodies, so any call to them does nothing.
 */
@Mixin(value = CustomServerList.class, remap = false)
public class CustomServerListMixin {

    /**
     * Loading and saving of servers.dat are overwritten to do nothing.
     */

    @Overwrite
    public void func_78855_b() { }

    @Overwrite
    public void func_78853_a() { }
}
