// Stand-in for Minecraft's ServerData (not rebuilt).
package net.minecraft.client.multiplayer;

/**
 * The game's ServerData also keeps ping, status and icon fields.
 */
public class ServerData {

    public String name;
    public String field_78845_b;
    public final boolean lan;
    private ServerResourceMode resourceMode = ServerResourceMode.PROMPT;

    public ServerData(String name, String address, boolean lan) {
        this.name = name;
        this.field_78845_b = address;
        this.lan = lan;
    }

    public ServerResourceMode getResourceMode() {
        return resourceMode;
    }

    public void func_152584_a(ServerResourceMode mode) {
        this.resourceMode = mode;
    }

    public enum ServerResourceMode {
        ENABLED, DISABLED, PROMPT
    }

}
