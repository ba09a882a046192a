// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * No hit face or click location here.
 */
public record UseOnContext(Level m_43725_, BlockPos m_8083_, Player m_43723_, ItemStack m_43722_, InteractionHand m_43724_) {
}
