/*
 * Adds debug output to NetworkManager's exception handling: before the original handler runs, it
 * logs the exception's message, class and cause message, prints the stack trace, then logs the
 * Netty context's name, channel and description between marker lines.
 */
package dev.belvilix.polaris.mixins.mixin;

import io.netty.channel.ChannelHandlerContext;

import net.minecraft.network.NetworkManager;

import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NetworkManager.class)
public class ForgeNetworkManagerMixin {

    /**
     * Bound to NetworkManager's own static logger, so output shares its logging configuration.
     */
    @Shadow @Final private static Logger field_150735_g;


    /**
     * HEAD injection without cancellation, so the original handling still follows.
     */
    @Inject(method = "exceptionCaught", at = @At("HEAD"))
    public void polaris$debug(ChannelHandlerContext context, Throwable throwable, CallbackInfo ci) {
        field_150735_g.info("--- POLARIS DEBUG ---");
        field_150735_g.info(throwable.getMessage());
        field_150735_g.info(throwable.getClass().getName());
        if (throwable.getCause() != null) {
            field_150735_g.info(throwable.getCause().getMessage());
        }
        // Goes to standard error rather than the logger, and includes the cause chain.
        throwable.printStackTrace();
        field_150735_g.info(context.name());
        field_150735_g.info(context.channel().toString());
        field_150735_g.info(context.toString());
        field_150735_g.info(" --- END DEBUG ---");
    }

}
