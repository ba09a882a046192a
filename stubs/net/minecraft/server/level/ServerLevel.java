// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    public final String name;
    private final DimensionDataStorage storage = new DimensionDataStorage();

    public ServerLevel(String name) {
        super(false);
        this.name = name;
    }

    public DimensionDataStorage m_8895_() { return storage; }
    public String m_46472_() { return name; }

    /**
     * Only logs to sent; Minecraft's sends to players and returns a count.
     */
    public void m_8767_(ResourceLocation particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sent.add("particles " + particle + " x" + count + " at " + x + " " + y + " " + z);
    }
}
