/*
 * Lets a player mark a steam engine as silenced by using this item on the engine block or on a
 * powered shaft linked to one. The use handler resolves the clicked block to an engine and checks
 * that the engine is assembled. On the server it then records the engine position in per-level
 * saved data and sets a flag in the engine's own persistent data. Finally it broadcasts a
 * SyncSilencedEnginePacket so clients update their local set, and plays a sound and particles at
 * the engine.
 */
package io.github.prinevik.createwhissle.item;

import com.simibubi.create.content.kinetics.steamEngine.PoweredShaftBlockEntity;
import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlockEntity;

import io.github.prinevik.createwhissle.data.SilencedEngineSavedData;
import io.github.prinevik.createwhissle.network.ModNetworking;
import io.github.prinevik.createwhissle.network.SyncSilencedEnginePacket;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SteamEngineSilencerItem extends Item {

    public SteamEngineSilencerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();

        // Resolve the target engine: the clicked block itself, or the engine a clicked powered
        // shaft points to. enginePos ends up as the engine's position, which is what the saved
        // data and the packet are keyed by.
        BlockEntity be = level.m_7702_(pos);
        SteamEngineBlockEntity engineBE = null;
        BlockPos enginePos = pos;

        if (be instanceof SteamEngineBlockEntity steamEngine) {
            engineBE = steamEngine;
            enginePos = pos;
        } else if (be instanceof PoweredShaftBlockEntity poweredShaft) {
            // The shaft keeps the engine position as an offset relative to itself
            BlockPos targetEnginePos = poweredShaft.enginePos != null ? pos.m_121996_(poweredShaft.enginePos) : null;
            if (targetEnginePos != null) {
                BlockEntity targetBe = level.m_7702_(targetEnginePos);
                if (targetBe instanceof SteamEngineBlockEntity targetEngine) {
                    engineBE = targetEngine;
                    enginePos = targetEnginePos;
                }
            }
        }

        // Any other block, or a shaft whose engine is missing, falls through with PASS so other
        // use handlers still run.
        if (engineBE == null) {
            return InteractionResult.PASS;
        }

        // Three alternative tests for an assembled engine: shaft, tank and validity all present,
        // or a live target reference, or a live source reference. For example, an engine with a
        // shaft and tank that fails isValid() still counts if either reference resolves.
        boolean isAssembled = (engineBE.getShaft() != null && engineBE.getTank() != null && engineBE.isValid()) ||
                (engineBE.target != null && engineBE.target.get() != null) ||
                (engineBE.source != null && engineBE.source.get() != null);

        if (!isAssembled) {
            // The message is sent only from the server side so the player sees it once.
            if (!level.f_46443_ && player != null) {
                player.m_5661_(Component.m_237115_("message.createwhissle.engine_not_assembled"), true);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        if (!level.f_46443_) {
            ServerLevel serverLevel = (ServerLevel) level;
            SilencedEngineSavedData data = SilencedEngineSavedData.get(serverLevel);

            // A repeat use on an already silenced engine returns early, so it neither resyncs
            // clients nor wears the item again.
            if (data.isSilenced(enginePos)) {
                if (player != null) {
                    player.m_5661_(Component.m_237115_("message.createwhissle.engine_already_silenced"), true);
                }
                return InteractionResult.SUCCESS;
            }

            // The position is stored both in level-wide saved data and as a flag in the engine's
            // own persistent data, and the engine is then marked changed so that flag gets saved.
            data.silence(enginePos);
            engineBE.getPersistentData().m_128379_("CreateWhissleSilenced", true);
            engineBE.m_6596_();

            // Sent to every client in this dimension, not only those near the engine.
            ModNetworking.sendToDimension(serverLevel, new SyncSilencedEnginePacket(enginePos, true));

            if (player != null) {
                stack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
                player.m_5661_(Component.m_237115_("message.createwhissle.engine_silenced"), true);
            }

            serverLevel.m_5594_(null, enginePos, SoundEvents.f_11671_, SoundSource.BLOCKS, 0.6f, 1.2f);
            // Ten particles centred on the engine block, spread 0.2 on each axis.
            serverLevel.m_8767_(ParticleTypes.f_123762_,
                    enginePos.m_123341_() + 0.5,
                    enginePos.m_123342_() + 0.5,
                    enginePos.m_123343_() + 0.5,
                    10, 0.2D, 0.2D, 0.2D, 0.05D);
        }

        // Reached on the server after silencing and on the client, which skips all of the work
        // above.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
