/*
 * Set up like ManganeseBlockBlock: no overrides, just properties built from material f_76279_.
 */
package net.privivex.cavelands.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class RawManganeseBlockBlock extends Block {
	public RawManganeseBlockBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_));
	}
}
