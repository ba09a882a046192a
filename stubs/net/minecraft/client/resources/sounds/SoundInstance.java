// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.sounds.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
    ResourceLocation m_7904_();
    WeighedSoundEvents m_6775_(SoundManager manager);
    Sound m_5891_();
    SoundSource m_8070_();
    boolean m_7775_();
    boolean m_7796_();
    int m_7766_();
    float m_7769_();
    float m_7783_();
    double m_7772_();
    double m_7780_();
    double m_7778_();
    Attenuation m_7438_();

    /**
     * Only LINEAR here; Minecraft also has NONE.
     */
    enum Attenuation { LINEAR }
}
