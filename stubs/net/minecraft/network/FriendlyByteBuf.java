// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends WrappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
    /**
     * Writes three ints; Minecraft packs one long.
     */
    public void m_130064_(BlockPos pos) { writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
}
