// Stand-in for Minecraft's ServerList (not rebuilt): servers.dat as text lines, where the game writes NBT.
package net.minecraft.client.multiplayer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerList {

    private static final Logger LOGGER = LogManager.getLogger();

    private final File file;
    private final List<ServerData> field_78858_b = new ArrayList<>();

    public ServerList(Minecraft minecraft) {
        this.file = new File(minecraft.gameDir, "servers.dat");
    }

    public ServerData func_78850_a(int index) {
        return field_78858_b.get(index);
    }

    public int func_78856_c() {
        return field_78858_b.size();
    }

    public void func_78853_a() {
        field_78858_b.clear();
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    // A line with fewer than three tab-separated fields, or an unknown mode,
                    // throws out of this method; the game catches any exception while loading and
                    // logs it.
                    String[] fields = line.split("\t");
                    ServerData server = new ServerData(fields[0], fields[1], false);
                    server.func_152584_a(ServerData.ServerResourceMode.valueOf(fields[2]));
                    field_78858_b.add(server);
                }
            }
        } catch (IOException e) {
            LOGGER.error("Couldn't load server list", e);
        }
    }

    public void func_78855_b() {
        List<String> lines = new ArrayList<>();
        for (ServerData server : field_78858_b) {
            lines.add(server.name + "\t" + server.field_78845_b + "\t" + server.getResourceMode());
        }
        try {
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LOGGER.error("Couldn't save server list", e);
        }
    }

}
