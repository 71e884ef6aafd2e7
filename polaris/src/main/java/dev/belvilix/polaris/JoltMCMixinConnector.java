/*
 * Mixin connector that, when connect runs, prints a message, starts the Mixin bootstrap and
 * registers the mixins.joltmc.json configuration.
 */
package dev.belvilix.polaris;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.connect.IMixinConnector;

public class JoltMCMixinConnector implements IMixinConnector {

    @Override
    public void connect() {
        System.out.println("JoltMC Mixin Connector connected!");
        MixinBootstrap.init();
        Mixins.addConfiguration("mixins.joltmc.json");
    }

}
