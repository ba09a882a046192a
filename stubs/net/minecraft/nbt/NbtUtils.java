// Stand-in for Minecraft.
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;

public class NbtUtils {
    public static CompoundTag m_129224_(BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.put("X", pos.x());
        tag.put("Y", pos.y());
        tag.put("Z", pos.z());
        return tag;
    }

    public static BlockPos m_129239_(CompoundTag tag) {
        // A missing key throws here; Minecraft reads it as 0.
        return new BlockPos((Integer) tag.get("X"), (Integer) tag.get("Y"), (Integer) tag.get("Z"));
    }
}
