/*
 * Defines the deepacid fluid pair: Source and Flowing both pass the one shared PROPERTIES object,
 * which links the still and flowing fluids, the bucket and the block to each other and names
 * textures for the still and flowing states. The block is given as a lambda, so
 * CavelandsModBlocks.DEEPACID is read and cast to LiquidBlock only when that supplier is called.
 */
package net.privivex.cavelands.fluid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.privivex.cavelands.init.CavelandsModBlocks;
import net.privivex.cavelands.init.CavelandsModFluids;
import net.privivex.cavelands.init.CavelandsModItems;

public abstract class DeepacidFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(CavelandsModFluids.DEEPACID, CavelandsModFluids.FLOWING_DEEPACID,
			FluidAttributes.builder(new ResourceLocation("cavelands:blocks/deepacid_still"), new ResourceLocation("cavelands:blocks/deepacid_flow")))
			.bucket(CavelandsModItems.DEEPACID_BUCKET).block(() -> (LiquidBlock) CavelandsModBlocks.DEEPACID.get());

	private DeepacidFluid() {
		super(PROPERTIES);
	}

	public static class Source extends ForgeFlowingFluid.Source {
		public Source() {
			super(PROPERTIES);
		}
	}

	public static class Flowing extends ForgeFlowingFluid.Flowing {
		public Flowing() {
			super(PROPERTIES);
		}
	}
}
