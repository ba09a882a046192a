package io.github.prinevik.createwhissle.client;

import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

import org.jetbrains.annotations.Nullable;

public class MuffledSoundInstance implements SoundInstance {

    /**
     * Held by reference, not copied, so any change in the wrapped instance's state shows through
     * every forwarded call.
     */
    private final SoundInstance original;
    /**
     * Stored as given with no range check; the value is applied to each call of the one scaled
     * method.
     */
    private final float volumeMultiplier;

    public MuffledSoundInstance(SoundInstance original, float volumeMultiplier) {
        this.original = original;
        this.volumeMultiplier = volumeMultiplier;
    }

    @Override
    public ResourceLocation m_7904_() {
        return original.m_7904_();
    }

    @Nullable
    @Override
    public WeighedSoundEvents m_6775_(SoundManager manager) {
        return original.m_6775_(manager);
    }

    @Override
    public Sound m_5891_() {
        return original.m_5891_();
    }

    @Override
    public SoundSource m_8070_() {
        return original.m_8070_();
    }

    @Override
    public boolean m_7775_() {
        return original.m_7775_();
    }

    @Override
    public boolean m_7796_() {
        return original.m_7796_();
    }

    @Override
    public int m_7766_() {
        return original.m_7766_();
    }

    @Override
    public float m_7769_() {
        // Example: an original result of 0.8 with a multiplier of 0.25 returns 0.2, while a
        // multiplier of 1.0 would leave it unchanged.
        return original.m_7769_() * volumeMultiplier;
    }

    @Override
    public float m_7783_() {
        return original.m_7783_();
    }

    @Override
    public double m_7772_() {
        return original.m_7772_();
    }

    @Override
    public double m_7780_() {
        return original.m_7780_();
    }

    @Override
    public double m_7778_() {
        return original.m_7778_();
    }

    @Override
    public SoundInstance.Attenuation m_7438_() {
        return original.m_7438_();
    }
}
