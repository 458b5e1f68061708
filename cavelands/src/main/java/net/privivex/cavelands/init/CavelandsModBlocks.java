/*
 * Declares each of the mod's blocks in one deferred registry under the cavelands namespace. Each
 * supplier builds a new instance of its own block class only when Forge fires block registration,
 * and the RegistryObject fields hold nothing before then. CavelandsModItems and the biome injector
 * read these fields, so they must call get() only after registration.
 */
package net.privivex.cavelands.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.privivex.cavelands.block.CobblerockBlock;
import net.privivex.cavelands.block.DeepacidBlock;
import net.privivex.cavelands.block.DeeprockBlock;
import net.privivex.cavelands.block.DeeprockDiamondOreBlock;
import net.privivex.cavelands.block.DeepwoodPlanksBlock;
import net.privivex.cavelands.block.DeepwoodlogBlock;
import net.privivex.cavelands.block.FineGravelBlock;
import net.privivex.cavelands.block.ManganeseBlockBlock;
import net.privivex.cavelands.block.ManganeseOreBlock;
import net.privivex.cavelands.block.OvergrownDeeprockBlock;
import net.privivex.cavelands.block.PortalframeBlock;
import net.privivex.cavelands.block.RawManganeseBlockBlock;
import net.privivex.cavelands.block.RedrockBlock;
import net.privivex.cavelands.block.TheCavelandsPortalBlock;

public class CavelandsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "cavelands");
	/**
	 * The string becomes the block's registry path, and CavelandsModItems reuses that path as the
	 * block item's name, so changing it renames the item too.
	 */
	public static final RegistryObject<Block> COBBLEROCK = REGISTRY.register("cobblerock", () -> new CobblerockBlock());
	public static final RegistryObject<Block> DEEPROCK = REGISTRY.register("deeprock", () -> new DeeprockBlock());
	/**
	 * THE_CAVELANDS_PORTAL and DEEPACID are the only two blocks here that CavelandsModItems does
	 * not wrap in a BlockItem.
	 */
	public static final RegistryObject<Block> THE_CAVELANDS_PORTAL = REGISTRY.register("the_cavelands_portal",
			() -> new TheCavelandsPortalBlock());
	public static final RegistryObject<Block> PORTALFRAME = REGISTRY.register("portalframe", () -> new PortalframeBlock());
	public static final RegistryObject<Block> DEEPROCK_DIAMOND_ORE = REGISTRY.register("deeprock_diamond_ore", () -> new DeeprockDiamondOreBlock());
	public static final RegistryObject<Block> MANGANESE_ORE = REGISTRY.register("manganese_ore", () -> new ManganeseOreBlock());
	public static final RegistryObject<Block> OVERGROWN_DEEPROCK = REGISTRY.register("overgrown_deeprock", () -> new OvergrownDeeprockBlock());
	public static final RegistryObject<Block> DEEPACID = REGISTRY.register("deepacid", () -> new DeepacidBlock());
	public static final RegistryObject<Block> RAW_MANGANESE_BLOCK = REGISTRY.register("raw_manganese_block", () -> new RawManganeseBlockBlock());
	public static final RegistryObject<Block> MANGANESE_BLOCK = REGISTRY.register("manganese_block", () -> new ManganeseBlockBlock());
	/**
	 * BiomeInjector calls REDROCK.get() at server start to fill the redrock cavern's ground and
	 * underground surface slots, so this entry must stay registered for that rule to build.
	 */
	public static final RegistryObject<Block> REDROCK = REGISTRY.register("redrock", () -> new RedrockBlock());
	public static final RegistryObject<Block> FINE_GRAVEL = REGISTRY.register("fine_gravel", () -> new FineGravelBlock());
	public static final RegistryObject<Block> DEEPWOODLOG = REGISTRY.register("deepwoodlog", () -> new DeepwoodlogBlock());
	public static final RegistryObject<Block> DEEPWOOD_PLANKS = REGISTRY.register("deepwood_planks", () -> new DeepwoodPlanksBlock());
}
