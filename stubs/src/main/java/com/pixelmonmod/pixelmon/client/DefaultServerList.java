// Stand-in for Pixelmon's DefaultServerList (not served): its fetch adds a server of its own.
package com.pixelmonmod.pixelmon.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.multiplayer.ServerData;

public class DefaultServerList {

    public static final List<ServerData> SERVERS = new ArrayList<>();

    public static void tryFetchDefaultServers(Runnable onComplete) {
        fetchDefaultServers().thenRun(() -> {
            if (onComplete != null) {
                onComplete.run();
            }
        });
    }

    protected static CompletableFuture<?> fetchDefaultServers() {
        SERVERS.add(new ServerData("Pixelmon Default", "default.pixelmon.example", false));
        return CompletableFuture.completedFuture(null);
    }

}
