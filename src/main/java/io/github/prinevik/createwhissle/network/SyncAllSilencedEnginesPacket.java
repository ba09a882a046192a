/*
 * Carries a set of block positions from server to client and, on arrival, replaces the client's
 * silenced-engine set with it. encode writes a count and then each position, and decode reads them
 * back in that order. handle queues the replacement onto the main thread and runs it only on a
 * client.
 */
package io.github.prinevik.createwhissle.network;

import io.github.prinevik.createwhissle.client.ClientSilencedEngines;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Replaces the client's whole silenced set with the positions of the player's level.
 */
public class SyncAllSilencedEnginesPacket {

    private final Set<BlockPos> positions;

    public SyncAllSilencedEnginesPacket(Set<BlockPos> positions) {
        this.positions = positions;
    }

    public static void encode(SyncAllSilencedEnginesPacket packet, FriendlyByteBuf buf) {
        // The size prefix tells decode how many positions to read; an empty set sends just a zero.
        buf.writeInt(packet.positions.size());
        for (BlockPos pos : packet.positions) {
            buf.m_130064_(pos);
        }
    }

    public static SyncAllSilencedEnginesPacket decode(FriendlyByteBuf buf) {
        int count = buf.readInt();
        Set<BlockPos> positions = new HashSet<>();
        for (int i = 0; i < count; i++) {
            positions.add(buf.m_130135_());
        }
        return new SyncAllSilencedEnginesPacket(positions);
    }

    public static void handle(SyncAllSilencedEnginesPacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                ClientSilencedEngines.setAllSilenced(packet.positions)));
        // The packet is marked handled at once, although the queued work runs later.
        ctx.setPacketHandled(true);
    }
}
