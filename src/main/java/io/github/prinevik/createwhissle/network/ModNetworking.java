/*
 * Holds the mod's single Forge channel, registers its two sync packets under fixed ids, and offers
 * helpers that send a message either to one server player or to every player in a level's
 * dimension.
 */
package io.github.prinevik.createwhissle.network;

import io.github.prinevik.createwhissle.Createwhissle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel, from server to clients.
 */
public class ModNetworking {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both sides must report protocol "1": the two equals checks reject a client or server that
     * reports any other version.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Createwhissle.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // The ids 0 and 1 identify each packet on the wire, so both sides must keep the same id
        // for each packet.
        CHANNEL.registerMessage(0, SyncSilencedEnginePacket.class, SyncSilencedEnginePacket::encode,
                SyncSilencedEnginePacket::decode, SyncSilencedEnginePacket::handle);
        CHANNEL.registerMessage(1, SyncAllSilencedEnginesPacket.class, SyncAllSilencedEnginesPacket::encode,
                SyncAllSilencedEnginesPacket::decode, SyncAllSilencedEnginesPacket::handle);
    }

    public static void sendToPlayer(ServerPlayer player, Object message) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static void sendToDimension(ServerLevel level, Object message) {
        CHANNEL.send(PacketDistributor.DIMENSION.with(level::m_46472_), message);
    }
}
