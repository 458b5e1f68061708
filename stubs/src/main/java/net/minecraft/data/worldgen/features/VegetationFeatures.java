// Stand-in for Minecraft 1.18.2: mushrooms, grass and flowers, each as an empty disk of air.
package net.minecraft.data.worldgen.features;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;

public class VegetationFeatures {
	public static final Holder<ConfiguredFeature<?, ?>> f_195172_ = register("mushroom_island_vegetation"), f_195176_ = register("patch_brown_mushroom"),
			f_195177_ = register("patch_red_mushroom"), f_195182_ = register("patch_grass"), f_195192_ = register("flower_default");

	@SuppressWarnings("unchecked")
	private static Holder<ConfiguredFeature<?, ?>> register(String name) {
		return (Holder<ConfiguredFeature<?, ?>>) (Holder<?>) FeatureUtils.m_206488_("minecraft:" + name, Feature.f_65781_,
				new DiskConfiguration(Blocks.f_50016_.m_49966_(), ConstantInt.m_146483_(0), 0, List.of()));
	}
}
