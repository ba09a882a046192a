// Stand-in for Create.
package com.simibubi.create.content.kinetics.steamEngine;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PoweredShaftBlockEntity extends BlockEntity {
    public BlockPos enginePos;

    public PoweredShaftBlockEntity(BlockPos pos) { super(pos); }
}
