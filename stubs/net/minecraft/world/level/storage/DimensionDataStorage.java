// Stand-in for Minecraft: saved data kept in memory.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> inUse = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) inUse.computeIfAbsent(name, key -> saved.containsKey(key) ? load.apply(saved.get(key)) : create.get());
    }

    /**
     * Not in Minecraft: keeps the saved tags of dirty data, then forgets all loaded data.
     */
    public void saveAndReload() {
        inUse.forEach((name, data) -> {
            if (data.dirty) {
                saved.put(name, data.m_7176_(new CompoundTag()));
            }
        });
        inUse.clear();
    }
}
