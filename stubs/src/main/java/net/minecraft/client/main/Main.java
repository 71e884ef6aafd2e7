// Stand-in for Minecraft's main class and FML's mod loading: the example client. It starts the client,
// constructs each mod jar's @Mod class, then plays the mod's features and prints what each produced.
// Usage: Main <player name> <player UUID without dashes> [game directory]
package net.minecraft.client.main;

import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.DefaultServerList;

import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ConnectingScreen;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.MultiplayerScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.Session;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public class Main {

    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(new Session(args[0], args[1]), new File(args.length > 2 ? args[2] : "."));
        for (ModFileInfo modFile : ModList.get().getModFiles()) {
            try (JarFile jar = new JarFile(modFile.getFile().getFilePath().toFile())) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    ClassNode node = new ClassNode();
                    if (entry.getName().endsWith(".class")) {
                        // A non-class entry leaves the node empty, so its annotation list stays
                        // null and the check below skips it.
                        new ClassReader(jar.getInputStream(entry)).accept(node, ClassReader.SKIP_CODE);
                    }
                    if (node.visibleAnnotations != null && node.visibleAnnotations.get(0).desc.equals(Type.getDescriptor(Mod.class))) {
                        // ASM keeps annotation values as alternating names and values, so index 1
                        // is the value of the first element, the mod id.
                        System.out.println("Constructing mod " + node.visibleAnnotations.get(0).values.get(1) + ": " + node.name);
                        Class.forName(node.name.replace('/', '.')).getConstructor().newInstance();
                    }
                }
            }
        }

        System.out.println("== Main menu");
        Screen mainMenu = new MainMenuScreen();
        mc.func_147108_a(mainMenu);
        show(mainMenu);
        System.out.println("Rich presence: " + ClientProxy.getRichPresence().state + ", acknowledged server " + ClientProxy.getRichPresence().acknowledgedServer);
        press(mc, "joltmc.menu.store");
        press(mc, "chat.link.open");

        System.out.println("== Multiplayer screen, opened twice");
        for (int i = 0; i < 2; i++) {
            mc.func_147108_a(mainMenu);
            press(mc, "menu.multiplayer");
            ServerList servers = ((MultiplayerScreen) mc.currentScreen).getServerList();
            for (int j = 0; j < servers.func_78856_c(); j++) {
                print(servers.func_78850_a(j));
            }
            show(mc.currentScreen);
        }
        System.out.println("Pixelmon's default servers fetched: " + DefaultServerList.SERVERS.size());

        System.out.println("== Join, then the login handshake");
        mc.func_147108_a(mainMenu);
        press(mc, "joltmc.menu.join");
        print(((ConnectingScreen) mc.currentScreen).server);
        // The game's server is not rebuilt: the client's connection ends in an embedded channel.
        mc.connection = new NetworkManager();
        EmbeddedChannel channel = new EmbeddedChannel(mc.connection);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent());
        ByteBuf received = channel.readOutbound();
        System.out.println("The server read: discriminator " + received.readByte());
        while (received.isReadable()) {
            System.out.println("  " + received.readCharSequence(received.readInt(), StandardCharsets.UTF_8));
        }

        System.out.println("== In-game menu");
        mc.func_147108_a(new IngameMenuScreen());
        show(mc.currentScreen);
        press(mc, "joltmc.menu.website");
        press(mc, "gui.cancel");
        press(mc, "menu.pixelmon");

        System.out.println("== Network exceptions, with a cause and without");
        channel.pipeline().fireExceptionCaught(new IOException("Connection reset", new IOException("Broken pipe")));
        new EmbeddedChannel(new NetworkManager()).pipeline().fireExceptionCaught(new IllegalStateException("Bad packet"));

        System.out.println("== Icons");
        for (boolean x32 : new boolean[] {true, false}) {
            try (InputStream in = (InputStream) Class.forName("dev.belvilix.polaris.ResourceManager").getMethod("getIcon", boolean.class).invoke(null, x32)) {
                BufferedImage icon = ImageIO.read(in);
                System.out.println("getIcon(" + x32 + "): " + icon.getWidth() + "x" + icon.getHeight());
            }
        }
    }

    private static void press(Minecraft mc, String key) {
        mc.currentScreen.button(key).func_230930_b_();
        System.out.println("Pressed " + key + " -> " + mc.currentScreen.getClass().getSimpleName());
    }

    private static void print(ServerData server) {
        System.out.println("  " + server.name + " / " + server.field_78845_b + " / " + server.getResourceMode());
    }

    private static void show(Screen screen) {
        for (Widget widget : screen.field_230710_m_) {
            System.out.printf("  %-22s x=%-4d y=%-4d width=%-4d visible=%-5b active=%b%n", widget.func_230458_i_(), widget.field_230690_l_,
                    widget.field_230691_m_, widget.func_230998_h_(), widget.field_230694_p_, widget.field_230693_o_);
        }
    }

}
