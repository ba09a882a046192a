// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
    /**
     * Ignores type, unlike Minecraft, which checks the element type.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
    public void m_128365_(String key, Tag tag) { put(key, tag); }
    public void m_128379_(String key, boolean value) { put(key, value); }
}
