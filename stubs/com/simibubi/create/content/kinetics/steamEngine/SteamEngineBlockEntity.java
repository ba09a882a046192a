// Stand-in for Create: an engine is assembled once a powered shaft is linked to it.
package com.simibubi.create.content.kinetics.steamEngine;

import java.lang.ref.WeakReference;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SteamEngineBlockEntity extends BlockEntity {
    public WeakReference<PoweredShaftBlockEntity> target = new WeakReference<>(null);
    public WeakReference<BlockEntity> source = new WeakReference<>(null);

    public SteamEngineBlockEntity(BlockPos pos) { super(pos); }
    public PoweredShaftBlockEntity getShaft() { return target.get(); }
    public BlockEntity getTank() { return source.get(); }
    public boolean isValid() { return getShaft() != null && getTank() != null; }
}
