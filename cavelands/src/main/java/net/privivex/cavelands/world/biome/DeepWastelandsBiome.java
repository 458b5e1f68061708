/*
 * Builds the definition of a rainless, desert-category biome. It uses a fixed set of
 * special-effect values and one custom disk feature in the vegetal decoration step, followed by
 * four shared groups from BiomeDefaultFeatures, with no mob spawn entries. createBiome builds a
 * new Biome on each call, and init has an empty body.
 */
package net.privivex.cavelands.world.biome;

import java.util.List;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;

public class DeepWastelandsBiome {

	public static Biome createBiome() {

		BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder()).m_48019_(-8693244).m_48034_(-16711757)
				.m_48037_(-16711757).m_48040_(-8693244).m_48043_(-9143548)
				.m_48045_(-9143548).m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		// One disk attempt per chunk: CountPlacement of 1 gives a single position,
		// InSquarePlacement spreads it across the chunk, and BiomeFilter drops it if that spot is
		// not in this biome. The same id string goes to both the outer and inner calls. The disk
		// size is drawn from a uniform range of 2 to 6, and it only replaces the block states in
		// the target list.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_(
				"cavelands:disk_sand_deep_wastelands",
				FeatureUtils.m_206488_("cavelands:disk_sand_deep_wastelands", Feature.f_65781_,
						new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 6), 2,
								List.of(Blocks.f_49994_.m_49966_(), Blocks.f_49994_.m_49966_()))),
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195353_,
						BiomeFilter.m_191561_())));
		// The shared groups are added after the custom disk, so in this step they run after it.
		BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126716_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126755_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		// No entries are added, so the built spawn settings carry none.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.DESERT)
				.m_47609_(0.5f).m_47611_(0.0f).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_())
				.m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	public static void init() {

	}
}
