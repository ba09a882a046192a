/*
 * Keeps each client's view of silenced engines in step with the server's saved data. On login and
 * on dimension change, the player is sent the full set for the level they are now in, which
 * replaces what their client held. When a block at a silenced position is broken, the entry is
 * removed from saved data and every client in that dimension is told to drop it.
 */
package io.github.prinevik.createwhissle.event;

import io.github.prinevik.createwhissle.Createwhissle;
import io.github.prinevik.createwhissle.data.SilencedEngineSavedData;
import io.github.prinevik.createwhissle.network.ModNetworking;
import io.github.prinevik.createwhissle.network.SyncAllSilencedEnginesPacket;
import io.github.prinevik.createwhissle.network.SyncSilencedEnginePacket;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Createwhissle.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommonEventHandler {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // A player gets a sync only if it is a server player standing in a server level;
            // otherwise both checks fail and nothing is sent.
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                SilencedEngineSavedData data = SilencedEngineSavedData.get(serverLevel);
                ModNetworking.sendToPlayer(player, new SyncAllSilencedEnginesPacket(data.getAllSilenced()));
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // After a dimension change this level is the destination, so the set sent replaces the
            // previous dimension's positions on the client.
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                SilencedEngineSavedData data = SilencedEngineSavedData.get(serverLevel);
                ModNetworking.sendToPlayer(player, new SyncAllSilencedEnginesPacket(data.getAllSilenced()));
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            BlockPos pos = event.getPos();
            SilencedEngineSavedData data = SilencedEngineSavedData.get(serverLevel);
            // Breaking any block at a silenced position clears it, whatever the block is, so a
            // block placed there later starts unsilenced.
            if (data.isSilenced(pos)) {
                data.unsilence(pos);
                // Sent to every client in this dimension, not just the one who broke the block, so
                // every nearby player stops muffling that spot.
                ModNetworking.sendToDimension(serverLevel, new SyncSilencedEnginePacket(pos, false));
            }
        }
    }
}
