// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_121996_(BlockPos o) { return new BlockPos(x - o.x, y - o.y, z - o.z); }
    public boolean m_123314_(BlockPos o, double d) {
        return (double) (x - o.x) * (x - o.x) + (double) (y - o.y) * (y - o.y) + (double) (z - o.z) * (z - o.z) < d * d;
    }
    @Override public String toString() { return x + " " + y + " " + z; }
}
