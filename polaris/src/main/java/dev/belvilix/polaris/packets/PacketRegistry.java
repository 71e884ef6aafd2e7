/*
 * Creates the handshake network channel and registers the client handshake message on it.
 * register() must run before anything sends through the static HANDSHAKE_CHANNEL, which stays null
 * until then; each call replaces it with a new channel.
 */
package dev.belvilix.polaris.packets;

import dev.belvilix.polaris.JoltMCMod;
import dev.belvilix.polaris.packets.packet.ClientHandshakePacket;

import lombok.Getter;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketRegistry {

    @Getter
    private final JoltMCMod mod;
    public static SimpleChannel HANDSHAKE_CHANNEL;

    public PacketRegistry(JoltMCMod mod) {
        this.mod = mod;
    }

    public void register() {
        // Both version predicates accept every string, so the "1.0.0" protocol version never leads
        // to a rejection.
        HANDSHAKE_CHANNEL = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("polaris", "handshake"))
                .clientAcceptedVersions((v) -> true)
                .serverAcceptedVersions((v) -> true)
                .networkProtocolVersion(() -> "1.0.0")
                .simpleChannel();

        // Discriminator 0 ties this class to its write, read and handle callbacks.
        HANDSHAKE_CHANNEL.registerMessage(0, ClientHandshakePacket.class,
                ClientHandshakePacket::write, ClientHandshakePacket::read, ClientHandshakePacket::handle);
    }



}
