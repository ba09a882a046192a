// Stand-in for Forge: work runs at once on the one game thread.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable runnable) { runnable.run(); }
        public void setPacketHandled(boolean packetHandled) { }
    }
}
