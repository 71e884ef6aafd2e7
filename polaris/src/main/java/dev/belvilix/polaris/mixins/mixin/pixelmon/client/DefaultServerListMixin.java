/*
 * Overwrites both of Pixelmon's default-server methods: tryFetchDefaultServers does nothing and
 * never runs onComplete, and fetchDefaultServers returns a future whose task is empty.
 */
package dev.belvilix.polaris.mixins.mixin.pixelmon.client;

import com.pixelmonmod.pixelmon.client.DefaultServerList;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(DefaultServerList.class)
public class DefaultServerListMixin {

    @Overwrite
    public static void tryFetchDefaultServers(@Nullable Runnable onComplete) {}

    @Overwrite
    protected static CompletableFuture<?> fetchDefaultServers() {
        return CompletableFuture.runAsync(()-> {});
    }

}
