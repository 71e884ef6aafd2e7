// Stand-in for Forge's SimpleChannel (not served).
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {

    private final Map<Class<?>, Integer> indices = new HashMap<>();
    private final Map<Class<?>, BiConsumer<?, PacketBuffer>> encoders = new HashMap<>();

    // The decoder and handler serve messages from the server, which is not rebuilt.
    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder,
            Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        indices.put(type, index);
        encoders.put(type, encoder);
    }

    @SuppressWarnings("unchecked")
    public <MSG> void sendToServer(MSG message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(indices.get(message.getClass()));
        ((BiConsumer<MSG, PacketBuffer>) encoders.get(message.getClass())).accept(message, new PacketBuffer(buf));
        // Passes the bare buffer with no channel name; Forge wraps it in a custom payload packet
        // naming the channel.
        Minecraft.func_71410_x().connection.send(buf);
    }

}
