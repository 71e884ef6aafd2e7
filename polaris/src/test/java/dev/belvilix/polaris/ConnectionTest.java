/*
 * Runs a fresh client through login, session parsing, connection failures and icon loading, and
 * checks what comes out: the handshake bytes written toward the server, a null UUID for an id that
 * does not parse, the logged debug block and the closed channel after an exception, and the two
 * icon sizes. Each test builds its own game through GameTest.start, and console text is captured
 * with GameTest.output for comparison.
 */
package dev.belvilix.polaris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.belvilix.polaris.mixins.bridge.minecraft.client.gui.screen.ServerListBridge;
import dev.belvilix.polaris.packets.PacketUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

class ConnectionTest extends GameTest {

    @Test
    void theLauncherAppliesTheMixins() throws Exception {
        // Each other test runs through the mixins it tests too.
        ServerList list = new ServerList(start(PLAYER_ID));
        ((ServerListBridge) list).getServers().add(new ServerData("Mine", "mine.example", false));
        // The cast throws unless ServerList implements ServerListBridge at run time, so reaching
        // this assertion already shows that the class was changed.
        assertEquals(1, list.func_78856_c());
    }

    @Test
    void loginSendsTheHandshake() throws Exception {
        Minecraft mc = start(PLAYER_ID);
        mc.connection = new NetworkManager();
        // The NetworkManager is the channel's only handler, so whatever it writes lands in the
        // channel's outbound queue, where readOutbound picks it up.
        EmbeddedChannel server = new EmbeddedChannel(mc.connection);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent());

        // The handshake is expected to be written while the event is posted, and its layout is
        // read back in order: a single byte 0, then three strings, each an int byte count followed
        // by that many UTF-8 bytes.
        ByteBuf received = server.readOutbound();
        assertEquals(0, received.readByte());
        // The undashed PLAYER_ID from GameTest is expected back grouped with dashes as 8-4-4-4-12.
        assertEquals("069a79f4-44e9-4726-a5be-fca90e38aaf5", read(received));
        // The name comes from the Session built in start; the mod list read next has its double
        // quotes swapped for single ones so the expected JSON needs no escapes.
        assertEquals("Steve", read(received));
        // The test classes hold a mod file with two mods.
        assertEquals("[{'displayName':'First','modId':'first','fileName':'test-classes','version':'2.0','showAsResourcePack':true},"
                + "{'displayName':'Pokédex','modId':'second','fileName':'test-classes','version':'3.0','showAsResourcePack':true},"
                + "{'displayName':'JoltMC','modId':'joltmc','fileName':'classes','version':'1.0.0','showAsResourcePack':false},"
                + "{'displayName':'Pixelmon','modId':'pixelmon','fileName':'stubs.jar','version':'9.1.0','showAsResourcePack':false}]",
                read(received).replace('"', '\''));
        // No bytes may follow the mod list, so the packet holds exactly these four fields.
        assertFalse(received.isReadable());
    }

    @Test
    void aSessionIdThatDoesNotParseGivesNoUuid() throws Exception {
        // The id has a dash and letters outside hex, and getUUID must answer null for it rather
        // than throw.
        start("offline-player");
        assertNull(PacketUtils.getUUID());
    }

    @Test
    void aConnectionExceptionIsLoggedThenHandled() {
        EmbeddedChannel channel = new EmbeddedChannel(new NetworkManager());
        // Expected order: banner, the exception's message, its class, the cause's message, the
        // handler name that Netty gives the first unnamed handler (NetworkManager#0), the channel,
        // its handler context, the closing banner, then a Disconnected line with the exception's
        // string form.
        String expected = "--- POLARIS DEBUG ---\nConnection reset\njava.io.IOException\nBroken pipe\nNetworkManager#0\n" + channel
                + "\nChannelHandlerContext(NetworkManager#0, " + channel + ")\n --- END DEBUG ---\nDisconnected: java.io.IOException: Connection reset\n";
        assertEquals(expected, output(() -> channel.pipeline().fireExceptionCaught(new IOException("Connection reset", new IOException("Broken pipe")))));
        // After logging, the handler is expected to have closed the channel.
        assertFalse(channel.isOpen());

        EmbeddedChannel other = new EmbeddedChannel(new NetworkManager());
        // An exception without a cause is checked only by prefix: the handler name follows the
        // class line directly, with no cause line between.
        assertTrue(output(() -> other.pipeline().fireExceptionCaught(new IllegalStateException("Bad packet")))
                .startsWith("--- POLARIS DEBUG ---\nBad packet\njava.lang.IllegalStateException\nNetworkManager#0\n"));
    }

    @Test
    void theIconsHaveTheirSizes() throws Exception {
        // Each icon stream is decoded with ImageIO; the true variant must be 32 pixels wide and
        // the false one 16 pixels high.
        assertEquals(32, ImageIO.read(ResourceManager.getIcon(true)).getWidth());
        assertEquals(16, ImageIO.read(ResourceManager.getIcon(false)).getHeight());
    }

    private static String read(ByteBuf buf) {
        // Reads one length-prefixed string: a big-endian int byte count, then that many UTF-8
        // bytes, which advances the buffer's reader index past both.
        return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
    }

}
