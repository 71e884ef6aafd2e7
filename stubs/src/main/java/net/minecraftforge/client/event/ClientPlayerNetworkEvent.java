// Stand-in for Forge's ClientPlayerNetworkEvent (not served).
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent {

    public static class LoggedInEvent extends ClientPlayerNetworkEvent {
    }

}
