// Stand-in for Minecraft's NetworkManager (not rebuilt): the client's end of a Netty connection.
package net.minecraft.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetworkManager extends ChannelInboundHandlerAdapter {

    private static final Logger field_150735_g = LogManager.getLogger();

    private Channel channel;

    @Override
    public void channelActive(ChannelHandlerContext context) {
        channel = context.channel();
    }

    public void send(Object message) {
        channel.writeAndFlush(message);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext context, Throwable throwable) {
        // The game's handler also records a disconnect reason before closing.
        field_150735_g.info("Disconnected: {}", throwable.toString());
        context.close();
    }

}
