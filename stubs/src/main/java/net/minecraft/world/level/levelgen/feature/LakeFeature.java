// Stand-in for Minecraft 1.18.2: generates nothing here, and reports the feature placed.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature extends Feature<LakeFeature.Configuration> {
	public LakeFeature(Codec<Configuration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<Configuration> context) {
		return true;
	}

	public record Configuration(BlockStateProvider fluid, BlockStateProvider barrier) {
		/**
		 * Decodes to null whatever the input, unlike Minecraft's record codec.
		 */
		public static final Codec<Configuration> f_190953_ = Codec.unit(() -> null);
	}
}
