// Stand-in for Minecraft's client (not rebuilt): session, settings, screen and connection.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.Session;

/**
 * Screens are sized to a fixed 427 by 240, not the scaled window. A null screen throws here, where
 * the game accepts null.
 */
public class Minecraft {

    private static Minecraft instance;

    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final File gameDir;
    public Screen currentScreen;
    public NetworkManager connection;
    public boolean multiplayerEnabled = true;
    private final Session session;

    public Minecraft(Session session, File gameDir) {
        this.session = session;
        this.gameDir = gameDir;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public Session func_110432_I() {
        return session;
    }

    public boolean func_238216_r_() {
        return multiplayerEnabled;
    }

    public void func_147108_a(Screen screen) {
        currentScreen = screen;
        screen.func_231158_b_(this, 427, 240);
    }

}
