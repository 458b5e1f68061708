/*
 * Defines a red-rock cave biome: a fixed climate parameter point, and createBiome, which builds
 * its effects, three custom vegetal entries and four shared default groups. Both disk entries
 * target the REDROCK block from CavelandsModBlocks. That block is read through get() only when
 * createBiome runs, so it must be registered by then. init has an empty body.
 */
package net.privivex.cavelands.world.biome;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.privivex.cavelands.init.CavelandsModBlocks;

public class RedrockcavernBiome {
	/**
	 * Seven values make up the point. Four are ranges each about 0.1143 wide (for example
	 * 0.49285713 to 0.60714287), and the first two are centred on 0 at plus or minus 0.057142857.
	 * The fifth is the single value 0.0, and the last is the long 0L.
	 */
	public static final Climate.ParameterPoint PARAMETER_POINT = new Climate.ParameterPoint(
	   Climate.Parameter.m_186822_(-0.057142857F, 0.057142857F),
	   Climate.Parameter.m_186822_(-0.057142857F, 0.057142857F),
	   Climate.Parameter.m_186822_(0.49285713F, 0.60714287F),
	   Climate.Parameter.m_186822_(-0.25714287F, -0.14285715F),
	   Climate.Parameter.m_186820_(0.0F),
	   Climate.Parameter.m_186822_(0.88300985F, 0.99729556F),
	   0L
	 );

	public static Biome createBiome() {
	
		// Only one particle setting is added, with probability 0.001, and no sounds or music are
		// set.
		BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder())
		.m_48019_(-8975605)
		.m_48034_(-65536)
		.m_48037_(-65536)
		.m_48040_(-8975605)
		.m_48043_(-12767733)
		.m_48045_(-12767733)
		.m_48029_(new AmbientParticleSettings(ParticleTypes.f_175834_, 0.001f))
		.m_48018_();
		
		
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		// Four huge-mushroom attempts per chunk, against one in the overgrown caves biome.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("cavelands:mushrooms_huge_redrockcavern", VegetationFeatures.f_195172_, List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// One sand disk attempt per chunk, sized 2 to 6, that replaces only REDROCK states.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("cavelands:disk_sand_redrockcavern", FeatureUtils.m_206488_("cavelands:disk_sand_redrockcavern", Feature.f_65781_, new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 6), 2, List.of(CavelandsModBlocks.REDROCK.get().m_49966_(), CavelandsModBlocks.REDROCK.get().m_49966_()))), List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_())));
		// Gravel disks get two attempts per chunk, and their size range of 2 to 5 tops out one
		// below the sand disk's.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("cavelands:disk_gravel_redrockcavern", FeatureUtils.m_206488_("cavelands:disk_gravel_redrockcavern", Feature.f_65781_, new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 5), 2, List.of(CavelandsModBlocks.REDROCK.get().m_49966_(), CavelandsModBlocks.REDROCK.get().m_49966_()))), List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_())));
		// m_194720_ comes before m_126814_ here, as in the other two biomes. The game sorts each
		// step's features across all biomes and fails when two biomes order them in conflicting
		// ways, so keep that relative order when adding groups.
		BiomeDefaultFeatures.m_176857_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126757_(biomeGenerationSettings);
		// No spawn entries are added, so the built settings carry none.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
	
	
		return new Biome.BiomeBuilder()
		.m_47597_(Biome.Precipitation.RAIN)
		.m_47595_(Biome.BiomeCategory.UNDERGROUND)
		.m_47609_(0.5f)
		.m_47611_(0.5f)
		.m_47603_(effects)
		.m_47605_(mobSpawnInfo.m_48381_())
		.m_47601_(biomeGenerationSettings.m_47831_())
		.m_47592_();
	}

	public static void init() {
		
	}
}
