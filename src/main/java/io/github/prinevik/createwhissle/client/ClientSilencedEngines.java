/*
 * Client-side copy of the silenced engine positions, changed by single adds and removes or a full
 * replace, and queried by sound handling. Every method synchronizes on the class, so a query never
 * sees the set mid-change.
 */
package io.github.prinevik.createwhissle.client;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;

public class ClientSilencedEngines {

    private static final Set<BlockPos> SILENCED_POSITIONS = new HashSet<>();

    public static synchronized void addSilenced(BlockPos pos) {
        SILENCED_POSITIONS.add(pos);
    }

    public static synchronized void removeSilenced(BlockPos pos) {
        SILENCED_POSITIONS.remove(pos);
    }

    /**
     * Replaces rather than merges, so positions received earlier are all dropped before the new
     * set is added.
     */
    public static synchronized void setAllSilenced(Set<BlockPos> positions) {
        SILENCED_POSITIONS.clear();
        SILENCED_POSITIONS.addAll(positions);
    }

    /**
     * Returns true if the given sound position is within 4.5 blocks of any currently
     * silenced engine.
     */
    public static synchronized boolean isSilencedNear(BlockPos soundPos) {
        // Linear scan that stops at the first match; its cost grows with the number of silenced
        // positions.
        for (BlockPos silencedPos : SILENCED_POSITIONS) {
            if (silencedPos.m_123314_(soundPos, 4.5)) {
                return true;
            }
        }
        return false;
    }
}
