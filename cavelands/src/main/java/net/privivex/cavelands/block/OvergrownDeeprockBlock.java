/*
 * Adds nothing to Block beyond a constructor that builds properties from material f_76278_ and
 * passes them up.
 */
package net.privivex.cavelands.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class OvergrownDeeprockBlock extends Block {
	public OvergrownDeeprockBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
