/*
 * Defines a LakeFeature subclass that fills lakes with the DEEPACID block and generates only in
 * the cavelands:the_cavelands dimension. The static feature() call builds the feature, registers
 * its configured and placed forms under cavelands:deepacid, and stores all three in static fields.
 * placedFeature() only returns what feature() stored, so it yields null until feature() has run.
 * Positions produced by the placement chain reach m_142674_, which rejects any level whose
 * dimension key is outside generate_dimensions before delegating to LakeFeature.
 */
package net.privivex.cavelands.world.features.lakes;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.privivex.cavelands.init.CavelandsModBlocks;

public class DeepacidFeature extends LakeFeature {
	/**
	 * Null until feature() runs; each call to feature() overwrites all three fields with new
	 * objects.
	 */
	public static DeepacidFeature FEATURE = null;
	public static Holder<ConfiguredFeature<LakeFeature.Configuration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		DeepacidFeature.FEATURE = new DeepacidFeature();
		// The configuration pairs a provider for the DEEPACID block with a second provider for
		// Blocks.f_50016_, both built with BlockStateProvider.m_191382_.
		DeepacidFeature.CONFIGURED_FEATURE = FeatureUtils.m_206488_("cavelands:deepacid", DeepacidFeature.FEATURE,
				new LakeFeature.Configuration(BlockStateProvider.m_191382_(CavelandsModBlocks.DEEPACID.get()), BlockStateProvider.m_191382_(Blocks.f_50016_)));
		// The placement chain starts with a RarityFilter of 1, which lets every attempt through.
		// It then applies InSquarePlacement and PlacementUtils.f_195360_, followed by a downward
		// EnvironmentScanPlacement of at most 32 steps for the given predicate, and ends with the
		// biome filter. A position whose scan finds no match is dropped.
		DeepacidFeature.PLACED_FEATURE = PlacementUtils.m_206509_("cavelands:deepacid", DeepacidFeature.CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195360_, EnvironmentScanPlacement.m_191653_(Direction.DOWN, BlockPredicate.m_190402_(BlockPredicate.f_190393_), 32),
						BiomeFilter.m_191561_()));
		return DeepacidFeature.FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return DeepacidFeature.PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds the single dimension key that m_142674_ checks, built once per instance.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("cavelands:the_cavelands")));

	public DeepacidFeature() {
		// Passes the configuration codec f_190953_ to the superclass, which reads the lake
		// configuration through it.
		super(LakeFeature.Configuration.f_190953_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<LakeFeature.Configuration> context) {
		WorldGenLevel world = context.m_159774_();
		// m_46472_ of the underlying level gives its dimension key; any other dimension returns
		// false, so nothing is placed there.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
