/*
 * Shared setup for the client tests: a static block builds the client proxy and the mod, start
 * makes a game with a named session, output captures console text, and widgets turns a screen's
 * widgets into one comparable string.
 */
package dev.belvilix.polaris;

import com.pixelmonmod.pixelmon.client.ClientProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.StringJoiner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.Session;

// The mixins are applied by the launcher's agent; the mods are constructed once, as FML does.
abstract class GameTest {

    /**
     * ConnectionTest expects this id back with dashes in the handshake.
     */
    static final String PLAYER_ID = "069a79f444e94726a5befca90e38aaf5";

    static {
        new ClientProxy();
        new JoltMCMod();
    }

    static Minecraft start(String playerId) throws IOException {
        // Each call gets a new temporary directory, so files saved by one test never reach
        // another.
        return new Minecraft(new Session("Steve", playerId), Files.createTempDirectory("game").toFile());
    }

    // What the action printed, the log's included, less the log's line prefixes.
    static String output(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        // (?m) lets ^ match at every line start, so each line's leading "[...]: " prefix is
        // removed.
        return bytes.toString().replaceAll("(?m)^\\[.*?]: ", "");
    }

    static String widgets(Screen screen) {
        StringJoiner joiner = new StringJoiner(", ");
        for (Widget w : screen.field_230710_m_) {
            // Each entry is message, x,y and width, plus " hidden" or " inactive" when that flag
            // is false.
            joiner.add(w.func_230458_i_() + " " + w.field_230690_l_ + "," + w.field_230691_m_ + " " + w.func_230998_h_()
                    + (w.field_230694_p_ ? "" : " hidden") + (w.field_230693_o_ ? "" : " inactive"));
        }
        return joiner.toString();
    }

}
