// Stand-in for Minecraft: keeps what a level sent to clients.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<String> sent = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Only logs to sent; Minecraft plays it for nearby players except the given one.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sent.add("sound " + sound.location() + " at " + pos + " volume " + volume + " pitch " + pitch);
    }
}
