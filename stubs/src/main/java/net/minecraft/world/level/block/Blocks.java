// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	public static final Block f_50016_ = block(), f_50069_ = block(), f_152550_ = block(), f_49992_ = block(), f_49994_ = block(), f_50062_ = block(), f_50450_ = block(),
			f_50000_ = block(), f_50051_ = block(), f_50599_ = block(), f_50746_ = block();

	/**
	 * All are plain Blocks sharing one material here.
	 */
	private static Block block() {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
