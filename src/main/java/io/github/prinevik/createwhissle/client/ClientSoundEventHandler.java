package io.github.prinevik.createwhissle.client;

import io.github.prinevik.createwhissle.Config;
import io.github.prinevik.createwhissle.Createwhissle;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed only on Dist.CLIENT, so a dedicated server never loads this handler.
 */
@Mod.EventBusSubscriber(modid = Createwhissle.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientSoundEventHandler {

    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        SoundInstance sound = event.getSound();
        if (sound == null) return;

        ResourceLocation loc = sound.m_7904_();
        String namespace = loc.m_135827_();
        String path = loc.m_135815_();

        // Check if this sound looks like a Steam Engine sound from Create or an extinguish sound
        boolean isPotentialEngineSound = false;
        // These are substring matches, so any Create sound whose path contains one of these words
        // is a candidate. The distance check below is what limits the effect to silenced engines.
        if ("create".equals(namespace) && (path.contains("steam") || path.contains("engine") || path.contains("boiler") || path.contains("chiff"))) {
            isPotentialEngineSound = true;
        } else if ("minecraft".equals(namespace) && (path.contains("candle.extinguish") || path.contains("fire.extinguish"))) {
            isPotentialEngineSound = true;
        }

        if (isPotentialEngineSound) {
            // BlockPos containing the audio source
            BlockPos soundPos = BlockPos.m_274561_(sound.m_7772_(), sound.m_7780_(), sound.m_7778_());

            if (ClientSilencedEngines.isSilencedNear(soundPos)) {
                // We read the volume multiplier from our config.
                float multiplier = Config.CLIENT.silencedVolumeMultiplier.get().floatValue();

                // At or below 0.001 the sound is dropped rather than played nearly inaudibly. At
                // 0.999 or above the event is left untouched. Between the two it is wrapped, e.g.
                // 0.25 gives a quarter of the original value.
                if (multiplier <= 0.001F) {
                    // Completely silent, drop the sound entirely
                    event.setSound(null);
                } else if (multiplier < 0.999F) {
                    // Thin it down partially using wrapper class
                    event.setSound(new MuffledSoundInstance(sound, multiplier));
                }
            }
        }
    }
}
