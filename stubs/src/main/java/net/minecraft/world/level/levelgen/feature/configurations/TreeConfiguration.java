// Stand-in for Minecraft 1.18.2: what its builder was given.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

/**
 * Holds no dirt provider or ignore-vines and force-dirt flags, which Minecraft's configuration
 * also carries.
 */
public record TreeConfiguration(BlockStateProvider f_68185_, TrunkPlacer f_68190_, BlockStateProvider f_161213_, FoliagePlacer f_68189_, FeatureSize f_68191_,
		List<TreeDecorator> f_68187_) {
	public static final Codec<TreeConfiguration> f_68184_ = Codec.unit(() -> null);

	public static class TreeConfigurationBuilder {
		private TreeConfiguration configuration;

		public TreeConfigurationBuilder(BlockStateProvider trunk, TrunkPlacer trunkPlacer, BlockStateProvider foliage, FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
			configuration = new TreeConfiguration(trunk, trunkPlacer, foliage, foliagePlacer, minimumSize, List.of());
		}

		public TreeConfigurationBuilder m_68249_(List<TreeDecorator> decorators) {
			configuration = new TreeConfiguration(configuration.f_68185_, configuration.f_68190_, configuration.f_161213_, configuration.f_68189_, configuration.f_68191_, decorators);
			return this;
		}

		public TreeConfiguration m_68251_() {
			return configuration;
		}
	}
}
