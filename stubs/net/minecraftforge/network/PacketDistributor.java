// Stand-in for Forge: a target tells which players get a message.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.server.level.*;

public record PacketDistributor<T>(BiPredicate<T, ServerPlayer> reaches) {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, client) -> player == client);
    public static final PacketDistributor<String> DIMENSION = new PacketDistributor<>((level, client) -> level.equals(((ServerLevel) client.m_9236_()).m_46472_()));

    /**
     * Gives a plain Predicate here, while Forge's with gives a PacketTarget.
     */
    public Predicate<ServerPlayer> with(Supplier<T> input) { return client -> reaches.test(input.get(), client); }
}
