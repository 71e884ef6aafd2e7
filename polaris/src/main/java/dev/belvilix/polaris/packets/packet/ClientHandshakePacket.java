/*
 * A Forge network message carrying a player's UUID, name and pack list. write() sends three
 * length-prefixed fields in order: UUID text, name bytes, then the pack list as JSON text. read()
 * and handle() are the callbacks registered for decoding and handling.
 */
package dev.belvilix.polaris.packets.packet;

import dev.belvilix.polaris.packets.PackData;
import dev.belvilix.polaris.packets.PacketUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class ClientHandshakePacket {

    private UUID playerUUID;
    private String playerName;
    private List<PackData> modList;

    /**
     * Leaves every field null, and write() would throw on such an instance.
     */
    public ClientHandshakePacket() { }

    public ClientHandshakePacket(UUID playerUUID, String playerName, List<PackData> modList) {
        this.playerUUID = playerUUID;
        this.playerName = playerName;
        this.modList = modList;
    }

    /**
     * All three fields must be non-null. Each string is written as an int count of its UTF-8 bytes,
     * then those bytes. A UUID string is 36 chars, so the int 36 is followed by 36 bytes.
     */
    public static void write(ClientHandshakePacket packet, PacketBuffer buf) {
        String uuid = packet.playerUUID.toString();
        // length() counts chars, but UUID text is ASCII hex digits and dashes, so it equals the
        // byte count.
        buf.writeInt(uuid.length());
        buf.writeBytes(uuid.getBytes(StandardCharsets.UTF_8));
        byte[] playerName = packet.playerName.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(playerName.length);
        buf.writeBytes(playerName);
        // An empty pack list becomes "[]", so the prefix is 2 followed by those 2 bytes.
        byte[] modList = PacketUtils.serializePackData(packet.modList).toString().getBytes(StandardCharsets.UTF_8);
        buf.writeInt(modList.length);
        buf.writeBytes(modList);
    }

    public static ClientHandshakePacket read(PacketBuffer buf) {
        return new ClientHandshakePacket();
    }

    public static void handle(ClientHandshakePacket packet, Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {

            });
        });

        // Set right after queueing, so the queued work may not have run yet.
        supplier.get().setPacketHandled(true);
    }

}
