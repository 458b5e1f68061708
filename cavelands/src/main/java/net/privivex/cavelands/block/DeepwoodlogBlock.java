/*
 * Extends RotatedPillarBlock rather than Block, so it keeps that class's axis handling unchanged;
 * material f_76320_ matches DeepwoodPlanksBlock.
 */
package net.privivex.cavelands.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class DeepwoodlogBlock extends RotatedPillarBlock {
	public DeepwoodlogBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_));
	}
}
