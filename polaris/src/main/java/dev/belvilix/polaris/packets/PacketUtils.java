/*
 * Builds handshake data by reading the current session's player id and turning pack entries into a
 * JSON array.
 */
package dev.belvilix.polaris.packets;

import com.google.gson.JsonArray;
import com.mojang.util.UUIDTypeAdapter;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;

public class PacketUtils {

    public static UUID getUUID() {
        try {
            // Any exception is caught, so text that doesn't parse as a UUID gives null.
            return UUIDTypeAdapter.fromString(Minecraft.func_71410_x().func_110432_I().func_148255_b());
        } catch(Exception e) {
            return null;
        }
    }

    public static JsonArray serializePackData(List<PackData> data) {
        JsonArray array = new JsonArray();
        for(PackData packData: data) {
            array.add(packData.toJson());
        }
        return array;
    }

}
