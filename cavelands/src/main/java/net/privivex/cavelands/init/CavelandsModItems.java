/*
 * Registers the mod's items under the cavelands namespace. Some are standalone items with their
 * own classes, and the rest are block items built through block() for blocks declared in
 * CavelandsModBlocks. Each block item resolves its block only inside its supplier, which relies on
 * Forge finishing block registration before item registration.
 */
package net.privivex.cavelands.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.privivex.cavelands.item.ActivatorEmptyItem;
import net.privivex.cavelands.item.DeepacidItem;
import net.privivex.cavelands.item.ManganeseIngotItem;
import net.privivex.cavelands.item.ManganeseNuggetItem;
import net.privivex.cavelands.item.RawManganeseItem;
import net.privivex.cavelands.item.RedstoneInventorydrillItem;
import net.privivex.cavelands.item.TheCavelandsItem;

public class CavelandsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cavelands");
	/**
	 * Every block item here is given the same tab, CreativeModeTab.f_40749_.
	 */
	public static final RegistryObject<Item> COBBLEROCK = block(CavelandsModBlocks.COBBLEROCK, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> DEEPROCK = block(CavelandsModBlocks.DEEPROCK, CreativeModeTab.f_40749_);
	/**
	 * The portal item is a standalone TheCavelandsItem; the portal block itself gets no block item
	 * in this class.
	 */
	public static final RegistryObject<Item> THE_CAVELANDS = REGISTRY.register("the_cavelands", () -> new TheCavelandsItem());
	public static final RegistryObject<Item> PORTALFRAME = block(CavelandsModBlocks.PORTALFRAME, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> ACTIVATOR_EMPTY = REGISTRY.register("activator_empty", () -> new ActivatorEmptyItem());
	public static final RegistryObject<Item> DEEPROCK_DIAMOND_ORE = block(CavelandsModBlocks.DEEPROCK_DIAMOND_ORE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> RAW_MANGANESE = REGISTRY.register("raw_manganese", () -> new RawManganeseItem());
	public static final RegistryObject<Item> MANGANESE_ORE = block(CavelandsModBlocks.MANGANESE_ORE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> OVERGROWN_DEEPROCK = block(CavelandsModBlocks.OVERGROWN_DEEPROCK, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> MANGANESE_INGOT = REGISTRY.register("manganese_ingot", () -> new ManganeseIngotItem());
	public static final RegistryObject<Item> MANGANESE_NUGGET = REGISTRY.register("manganese_nugget", () -> new ManganeseNuggetItem());
	/**
	 * The bucket is a DeepacidItem named deepacid_bucket, not a BlockItem for the deepacid block,
	 * so its name differs from the block's.
	 */
	public static final RegistryObject<Item> DEEPACID_BUCKET = REGISTRY.register("deepacid_bucket", () -> new DeepacidItem());
	public static final RegistryObject<Item> RAW_MANGANESE_BLOCK = block(CavelandsModBlocks.RAW_MANGANESE_BLOCK, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> MANGANESE_BLOCK = block(CavelandsModBlocks.MANGANESE_BLOCK, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> REDROCK = block(CavelandsModBlocks.REDROCK, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> FINE_GRAVEL = block(CavelandsModBlocks.FINE_GRAVEL, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> REDSTONE_INVENTORYDRILL = REGISTRY.register("redstone_inventorydrill", () -> new RedstoneInventorydrillItem());
	public static final RegistryObject<Item> DEEPWOODLOG = block(CavelandsModBlocks.DEEPWOODLOG, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> DEEPWOOD_PLANKS = block(CavelandsModBlocks.DEEPWOOD_PLANKS, CreativeModeTab.f_40749_);

	/**
	 * The item name is the string taken from the block's registry id, so block and item names
	 * match. block.get() stays inside the lambda because, while this class initializes, the block
	 * is not yet registered. Each call builds fresh Item.Properties with only the tab set.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
