// Stand-in for Forge's NetworkEvent (not served).
package net.minecraftforge.fml.network;

public class NetworkEvent {

    public static class Context {

        private boolean packetHandled;

        public void enqueueWork(Runnable work) {
            // Runs at once, not queued like Forge.
            work.run();
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

    }

}
