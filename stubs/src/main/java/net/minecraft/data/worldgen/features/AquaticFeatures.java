// Stand-in for Minecraft 1.18.2: short seagrass, as an empty disk of air.
package net.minecraft.data.worldgen.features;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;

public class AquaticFeatures {
	@SuppressWarnings("unchecked")
	public static final Holder<ConfiguredFeature<?, ?>> f_194925_ = (Holder<ConfiguredFeature<?, ?>>) (Holder<?>) FeatureUtils.m_206488_("minecraft:seagrass_short", Feature.f_65781_,
			new DiskConfiguration(Blocks.f_50016_.m_49966_(), ConstantInt.m_146483_(0), 0, List.of()));
}
