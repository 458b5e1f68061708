/*
 * Extends FallingBlock without overrides, so it keeps that class's falling behaviour; its
 * properties come from material f_76317_.
 */
package net.privivex.cavelands.block;

import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class FineGravelBlock extends FallingBlock {
	public FineGravelBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76317_));
	}
}
