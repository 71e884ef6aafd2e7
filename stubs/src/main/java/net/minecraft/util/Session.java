// Stand-in for Minecraft's Session (not rebuilt).
package net.minecraft.util;

/**
 * The game's Session also holds an access token.
 */
public class Session {

    private final String username;
    private final String playerId;

    public Session(String username, String playerId) {
        this.username = username;
        this.playerId = playerId;
    }

    public String func_111285_a() {
        return username;
    }

    public String func_148255_b() {
        return playerId;
    }

}
