/*
 * A giant tree feature that only places in the cavelands dimension. feature() must run first: it
 * creates the instance and builds the configured tree under cavelands:tree_1, with a DEEPWOODLOG
 * trunk, Blocks.f_50051_ foliage and ground changed to Blocks.f_50599_. It also builds the placed
 * feature with the same id and stores all three in static fields that stay null until then.
 * m_142674_ returns false outside the allowed dimension and otherwise defers to TreeFeature.
 */
package net.privivex.cavelands.world.features;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaPineFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.GiantTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.privivex.cavelands.init.CavelandsModBlocks;

public class Tree1Feature extends TreeFeature {
	/**
	 * Each feature() call replaces all three fields with new objects; placedFeature() returns null
	 * before the first call.
	 */
	public static Tree1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<TreeConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		Tree1Feature.FEATURE = new Tree1Feature();
		// GiantTrunkPlacer(8, 2, 6) adds random parts up to 2 and 6 to a base of 8, giving trunks
		// 8 to 16 tall; MegaPineFoliagePlacer has radius and offset 0 and a crown height from 7 to
		// 10.
		Tree1Feature.CONFIGURED_FEATURE = FeatureUtils.m_206488_("cavelands:tree_1", Tree1Feature.FEATURE,
				new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191384_(CavelandsModBlocks.DEEPWOODLOG.get().m_49966_()), new GiantTrunkPlacer(8, 2, 6),
						BlockStateProvider.m_191384_(Blocks.f_50051_.m_49966_()), new MegaPineFoliagePlacer(ConstantInt.m_146483_(0), ConstantInt.m_146483_(0), UniformInt.m_146622_(7, 10)),
						new TwoLayersFeatureSize(1, 1, 2)).m_68249_(ImmutableList.of(new AlterGroundDecorator(BlockStateProvider.m_191384_(Blocks.f_50599_.m_49966_())))).m_68251_());
		// Four attempts per chunk, each moved by PlacementUtils.f_195360_, then scanned DOWN at
		// most 32 blocks for a spot matching the predicate built from BlockPredicate.f_190393_;
		// BiomeFilter runs last.
		Tree1Feature.PLACED_FEATURE = PlacementUtils.m_206509_("cavelands:tree_1", Tree1Feature.CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), PlacementUtils.f_195360_, EnvironmentScanPlacement.m_191653_(Direction.DOWN, BlockPredicate.m_190402_(BlockPredicate.f_190393_), 32),
						BiomeFilter.m_191561_()));
		return Tree1Feature.FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return Tree1Feature.PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds one key, cavelands:the_cavelands, the id that TheCavelandsPortalBlock.DIMENSION also
	 * names.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("cavelands:the_cavelands")));

	public Tree1Feature() {
		super(TreeConfiguration.f_68184_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Membership test on the key of the level returned by m_6018_; in any other dimension
		// nothing is placed and the method reports false.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
