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
    public boolean m_123314_(BlockPos o, double d) { return Math.pow(x - o.x, 2) + Math.pow(y - o.y, 2) + Math.pow(z - o.z, 2) < d * d; }
    /**
     * Prints "x y z", unlike Minecraft's BlockPos{x=…, y=…, z=…}.
     */
    @Override public String toString() { return x + " " + y + " " + z; }
}
