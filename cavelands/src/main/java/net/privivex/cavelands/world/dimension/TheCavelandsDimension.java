/*
 * Hooks two Forge mod-bus setup events for the cavelands dimension. On common setup it adds four
 * blocks to the replaceable-block sets of two WorldCarver instances. On the client it registers a
 * DimensionSpecialEffects under the id cavelands:the_cavelands. Both changes write shared static
 * state, so each is deferred with enqueueWork.
 */
package net.privivex.cavelands.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.privivex.cavelands.init.CavelandsModBlocks;

@Mod.EventBusSubscriber
public class TheCavelandsDimension {

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Fixers {

		@SubscribeEvent
		public static void registerFillerBlocks(FMLCommonSetupEvent event) {
			// The blocks are collected once so that both carvers below receive the same set; the
			// HashSet keeps only one copy of any block that is added twice.
			Set<Block> replaceableBlocks = new HashSet<>();
			replaceableBlocks.add(CavelandsModBlocks.DEEPROCK.get());
			replaceableBlocks.add(Blocks.f_49992_);
			replaceableBlocks.add(Blocks.f_50062_);
			replaceableBlocks.add(CavelandsModBlocks.OVERGROWN_DEEPROCK.get());

			// enqueueWork runs the lambda on the main thread after the parallel setup dispatch, so
			// the static carver fields are not written while other mods' handlers run.
			event.enqueueWork(() -> {
				// An ImmutableSet cannot be changed in place, so the field is replaced with a new
				// set. That set holds the existing members followed by the added blocks, and
				// reading the old field first keeps entries that were already there.
				WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64974_.f_64983_).addAll(replaceableBlocks).build();
				WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64976_.f_64983_).addAll(replaceableBlocks).build();
			});
		}

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
			// Built with a NaN first argument and sky type NONE. The first override returns the
			// incoming fog colour unchanged, and the second returns true for every x, y pair.
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(Float.NaN, true, DimensionSpecialEffects.SkyType.NONE, false, false) {
				@Override
				public Vec3 m_5927_(Vec3 fogColor, float brightness) {
					return fogColor;
				}

				@Override
				public boolean m_5781_(int x, int y) {
					return true;
				}
			};

			// The key matches the dimension id used by the feature classes. The effect object is
			// built on the calling thread; only the map insert is deferred.
			event.enqueueWork(() -> DimensionSpecialEffects.f_108857_.put(new ResourceLocation("cavelands:the_cavelands"), customEffect));
		}
	}
}
