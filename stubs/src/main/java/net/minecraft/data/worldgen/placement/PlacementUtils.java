// Stand-in for Minecraft 1.18.2: the shared placement steps, and naming a placed feature by its id.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
	public static final PlacementModifier f_195352_ = new Heightmap("MOTION_BLOCKING"), f_195353_ = new Heightmap("OCEAN_FLOOR_WG"),
			f_195354_ = new Heightmap("WORLD_SURFACE_WG"), f_195355_ = new Heightmap("OCEAN_FLOOR"),
			f_195360_ = HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(256));

	/**
	 * Nothing is registered here, while Minecraft's also adds the placed feature to the built-in
	 * registry.
	 */
	@SuppressWarnings("unchecked")
	public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> modifiers) {
		PlacedFeature placed = new PlacedFeature((Holder<ConfiguredFeature<?, ?>>) feature, modifiers);
		return new Holder.Reference<>(ResourceKey.m_135785_(Registry.f_194567_, new ResourceLocation(id)), () -> placed);
	}

	public static PlacementModifier m_206493_(Block block) {
		return new SurvivalFilter(block);
	}

	private record Heightmap(String type) implements PlacementModifier {
	}

	private record SurvivalFilter(Block block) implements PlacementModifier {
	}
}
