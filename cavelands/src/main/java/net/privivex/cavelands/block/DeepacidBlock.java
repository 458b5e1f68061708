/*
 * A liquid block whose fluid comes from a lambda that reads CavelandsModFluids.DEEPACID and casts
 * it to FlowingFluid, so the lookup waits until the supplier is called; material f_76305_.
 */
package net.privivex.cavelands.block;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;
import net.privivex.cavelands.init.CavelandsModFluids;

public class DeepacidBlock extends LiquidBlock {
	public DeepacidBlock() {
		super(() -> (FlowingFluid) CavelandsModFluids.DEEPACID.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_));
	}
}
