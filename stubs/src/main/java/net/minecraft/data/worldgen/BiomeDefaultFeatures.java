// Stand-in for Minecraft 1.18.2: adds vanilla-named placed features, each an empty disk of air.
package net.minecraft.data.worldgen;

import java.util.List;

import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;

public class BiomeDefaultFeatures {
	public static void m_194720_(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStep.Decoration.LAKES, "lake_lava_underground", "lake_lava_surface");
	}

	public static void m_126716_(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStep.Decoration.VEGETAL_DECORATION, "patch_dead_bush_2");
	}

	public static void m_126755_(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStep.Decoration.SURFACE_STRUCTURES, "desert_well");
	}

	public static void m_126757_(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStep.Decoration.UNDERGROUND_STRUCTURES, "fossil_upper", "fossil_lower");
	}

	public static void m_126814_(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStep.Decoration.UNDERGROUND_ORES, "ore_coal_upper", "ore_iron_upper");
	}

	public static void m_176857_(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStep.Decoration.LOCAL_MODIFICATIONS, "amethyst_geode");
	}

	/**
	 * The holders made here carry no placement modifiers and sit in no registry, unlike Minecraft,
	 * which adds its registered vanilla placed features.
	 */
	private static void add(BiomeGenerationSettings.Builder builder, GenerationStep.Decoration step, String... names) {
		for (String name : names)
			builder.m_204201_(step, PlacementUtils.m_206509_("minecraft:" + name, FeatureUtils.m_206488_("minecraft:" + name, Feature.f_65781_,
					new DiskConfiguration(Blocks.f_50016_.m_49966_(), ConstantInt.m_146483_(0), 0, List.of())), List.of()));
	}
}
