/*
 * Builds a rainy, underground-category biome with its own ambience and a dense plant layer. The
 * special effects add a mood sound, an extra ambient sound, a music track and drifting particles.
 * The generation settings stack seven custom entries in the vegetal decoration step before two
 * shared default groups: a giant tree, grass, seagrass, flowers, two small mushroom kinds and huge
 * mushrooms. Effects and settings are built first and only then handed to Biome.BiomeBuilder, and
 * no spawn entries are added.
 */
package net.privivex.cavelands.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.AquaticFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.AquaticPlacements;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.biome.AmbientAdditionsSettings;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaPineFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.GiantTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

public class OvergrownCavesBiome {

	public static Biome createBiome() {

		// The mood sound uses a 12000-tick delay, an 8-block search around the player and an
		// offset of 2. The extra sound has a 0.0111 chance per tick. Music waits 12000 to 24000
		// ticks, that is 10 to 20 minutes at 20 ticks a second, and replaces a track already
		// playing. Particles appear with probability 0.0025.
		BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder()).m_48019_(-12995110).m_48034_(-15304521)
				.m_48037_(-15304521).m_48040_(-12995110).m_48043_(-15288515)
				.m_48045_(-15288515)
				.m_48027_(new AmbientMoodSettings(
						new SoundEvent(new ResourceLocation("block.amethyst_cluster.step")), 12000, 8, 2))
				.m_48025_(new AmbientAdditionsSettings(
						new SoundEvent(new ResourceLocation("ambient.soul_sand_valley.mood")), 0.0111))
				.m_48021_(new Music(new SoundEvent(new ResourceLocation("cavelands:music.explore")), 12000,
						24000, true))
				.m_48029_(new AmbientParticleSettings(ParticleTypes.f_123803_, 0.0025f)).m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		// Trunk height is 13 plus a random 0 to 2 plus a random 0 to 14, giving 13 to 29 blocks,
		// and the crown height is drawn from 13 to 17. The ground decorator replaces the soil
		// around the trunk base with the given state. Four attempts are made per chunk, and
		// SurfaceWaterDepthFilter with 0 rejects any spot under water. The block-survival check
		// runs before BiomeFilter.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
				PlacementUtils.m_206509_("cavelands:tree_overgrown_caves", FeatureUtils.m_206488_(
						"cavelands:tree_overgrown_caves", Feature.f_65760_,
						new TreeConfiguration.TreeConfigurationBuilder(
								BlockStateProvider.m_191384_(Blocks.f_50000_.m_49966_()),
								new GiantTrunkPlacer(13, 2, 14),
								BlockStateProvider.m_191384_(Blocks.f_50051_.m_49966_()),
								new MegaPineFoliagePlacer(ConstantInt.m_146483_(0), ConstantInt.m_146483_(0), UniformInt.m_146622_(13, 17)),
								new TwoLayersFeatureSize(1, 1, 2))
										.m_68249_(ImmutableList
												.of(new AlterGroundDecorator(BlockStateProvider.m_191384_(Blocks.f_50599_.m_49966_()))))
										.m_68251_()),
						List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0),
						PlacementUtils.f_195355_, PlacementUtils.m_206493_(Blocks.f_50746_),
						BiomeFilter.m_191561_())));
		// NoiseThresholdCountPlacement gives 5 attempts where the noise is below -0.8 and 12
		// elsewhere, so grass is thinner in those noise-defined patches.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_(
				"cavelands:grass_overgrown_caves", VegetationFeatures.f_195182_,
				List.of(NoiseThresholdCountPlacement.m_191756_(-0.8D, 5, 12), InSquarePlacement.m_191715_(),
				PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
		// The placement list is built by AquaticPlacements from the argument 5 rather than written
		// out here.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
				PlacementUtils.m_206509_("cavelands:seagrass_overgrown_caves", AquaticFeatures.f_194925_,
						AquaticPlacements.m_195233_(5)));
		// CountPlacement of 5 followed by RarityFilter of 32 keeps each of the five positions with
		// a chance of 1 in 32. That averages about 0.16 flower patches per chunk, and the two
		// small-mushroom entries below use the same scheme.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_(
				"cavelands:flower_overgrown_caves", VegetationFeatures.f_195192_, List.of(CountPlacement.m_191628_(5),
				RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
				BiomeFilter.m_191561_())));
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_(
				"cavelands:brown_mushroom_overgrown_caves", VegetationFeatures.f_195176_, List.of(CountPlacement.m_191628_(5),
				RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
				BiomeFilter.m_191561_())));
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_(
				"cavelands:red_mushroom_overgrown_caves", VegetationFeatures.f_195177_, List.of(CountPlacement.m_191628_(5),
				RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
				BiomeFilter.m_191561_())));
		// One attempt per chunk with no rarity filter means huge mushrooms are tried about six
		// times as often as each small patch (1 against 5/32).
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
				PlacementUtils.m_206509_("cavelands:mushrooms_huge_overgrown_caves",
						VegetationFeatures.f_195172_, List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// Features in one step run in list order, so these shared groups run after every custom
		// entry above.
		BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		// No spawn entries are added, so the built settings carry none.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN)
				.m_47595_(Biome.BiomeCategory.UNDERGROUND).m_47609_(0.5f).m_47611_(0.5f).m_47603_(effects)
				.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	public static void init() {

	}
}
