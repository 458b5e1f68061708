// Stand-in for Minecraft 1.18.2: names a configured feature by its id.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;

public class FeatureUtils {
	/**
	 * Nothing is registered here, while Minecraft's also adds the feature to the built-in
	 * registry.
	 */
	@SuppressWarnings("unchecked")
	public static <FC, F extends Feature<FC>> Holder<ConfiguredFeature<FC, ?>> m_206488_(String id, F feature, FC config) {
		ConfiguredFeature<FC, ?> configured = new ConfiguredFeature<>(feature, config);
		return new Holder.Reference<>((ResourceKey<ConfiguredFeature<FC, ?>>) (ResourceKey<?>) ResourceKey.m_135785_(Registry.f_122881_, new ResourceLocation(id)), () -> configured);
	}
}
