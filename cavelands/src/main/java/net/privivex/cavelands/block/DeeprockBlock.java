/*
 * Plain Block subclass that adds no behaviour; it uses the same material f_76278_ as
 * CobblerockBlock and RedrockBlock.
 */
package net.privivex.cavelands.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class DeeprockBlock extends Block {
	public DeeprockBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
