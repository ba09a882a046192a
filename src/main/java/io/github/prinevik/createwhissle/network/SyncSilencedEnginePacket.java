/*
 * Carries one engine position and a silenced flag from server to client, and applies it to the
 * client-side set of silenced engines. encode and decode must stay in step, writing and reading
 * the position before the boolean. handle defers the update to the game thread and runs it only on
 * the client distribution.
 */
package io.github.prinevik.createwhissle.network;

import io.github.prinevik.createwhissle.client.ClientSilencedEngines;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class SyncSilencedEnginePacket {

    private final BlockPos pos;
    private final boolean silenced;

    public SyncSilencedEnginePacket(BlockPos pos, boolean silenced) {
        this.pos = pos;
        this.silenced = silenced;
    }

    public static void encode(SyncSilencedEnginePacket packet, FriendlyByteBuf buf) {
        buf.m_130064_(packet.pos);
        buf.writeBoolean(packet.silenced);
    }

    public static SyncSilencedEnginePacket decode(FriendlyByteBuf buf) {
        return new SyncSilencedEnginePacket(buf.m_130135_(), buf.readBoolean());
    }

    public static void handle(SyncSilencedEnginePacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // enqueueWork moves the set change onto the main thread. The client-only executor keeps
        // the client class from being touched on a dedicated server.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            if (packet.silenced) {
                ClientSilencedEngines.addSilenced(packet.pos);
            } else {
                ClientSilencedEngines.removeSilenced(packet.pos);
            }
        }));
        // Marked handled right away, even though the queued work runs later.
        ctx.setPacketHandled(true);
    }
}
