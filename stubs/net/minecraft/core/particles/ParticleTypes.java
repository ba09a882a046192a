// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /**
     * A ResourceLocation here, not a particle type as in Minecraft.
     */
    public static final ResourceLocation f_123762_ = new ResourceLocation("minecraft", "smoke");
}
