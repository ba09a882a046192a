/*
 * Persists the silenced block positions of one server level as saved data. get() fetches the
 * level's instance by name, calling load() to read a stored record or the no-arg constructor when
 * none exists. silence and unsilence mark the data dirty only when the set really changes, and
 * that flag is what leads the save method to write the list back out.
 */
package io.github.prinevik.createwhissle.data;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class SilencedEngineSavedData extends SavedData {

    private static final String DATA_NAME = "createwhissle_silenced_engines";

    /**
     * Set semantics make silencing the same position twice a no-op, so the saved list never holds
     * duplicates.
     */
    private final Set<BlockPos> silencedPositions = new HashSet<>();

    public static SilencedEngineSavedData load(CompoundTag nbt) {
        SilencedEngineSavedData data = new SilencedEngineSavedData();
        // 10 = compound tag type
        ListTag list = nbt.m_128437_("SilencedPositions", 10);
        for (int i = 0; i < list.size(); i++) {
            // Entries are added back into a set, so the order they were written in is not kept.
            data.silencedPositions.add(NbtUtils.m_129239_(list.m_128728_(i)));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag list = new ListTag();
        for (BlockPos pos : silencedPositions) {
            list.add(NbtUtils.m_129224_(pos));
        }
        compound.m_128365_("SilencedPositions", list);
        return compound;
    }

    public static SilencedEngineSavedData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
                SilencedEngineSavedData::load,
                SilencedEngineSavedData::new,
                DATA_NAME
        );
    }

    public boolean isSilenced(BlockPos pos) {
        return silencedPositions.contains(pos);
    }

    public boolean silence(BlockPos pos) {
        boolean added = silencedPositions.add(pos);
        if (added) {
            // The data is marked dirty only on an actual change, so a repeated silence does not
            // cause a needless rewrite.
            m_77762_();
        }
        return added;
    }

    public boolean unsilence(BlockPos pos) {
        boolean removed = silencedPositions.remove(pos);
        if (removed) {
            m_77762_();
        }
        return removed;
    }

    public Set<BlockPos> getAllSilenced() {
        // Read-only view, not a copy: later silence and unsilence calls show through it.
        return Collections.unmodifiableSet(silencedPositions);
    }
}
