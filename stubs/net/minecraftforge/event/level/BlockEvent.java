// Stand-in for Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface BlockEvent {
    Level getLevel();
    BlockPos getPos();

    record BreakEvent(Level getLevel, BlockPos getPos) implements BlockEvent { }
}
