// Stand-in for Minecraft's PacketBuffer (not rebuilt), on a Netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {

    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public PacketBuffer writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    public PacketBuffer writeBytes(byte[] bytes) {
        buf.writeBytes(bytes);
        return this;
    }

}
