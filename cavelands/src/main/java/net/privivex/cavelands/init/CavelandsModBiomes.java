/*
 * Registers five cave biomes under the cavelands namespace, runs each biome's init during common
 * setup, and at server start splices the redrock cavern biome into the running world's generator.
 * BiomeInjector walks every level stem whose dimension type is the registered entry for
 * DimensionType.f_63846_. For a multi-noise biome source it rebuilds the source with one extra
 * climate point. For a noise-based generator whose surface rule is a sequence, it rebuilds the
 * settings with a redrock rule inserted. Both rebuilt objects are written back onto the existing
 * generator in place.
 */
package net.privivex.cavelands.init;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.WorldGenSettings;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.privivex.cavelands.world.biome.BonecaveBiome;
import net.privivex.cavelands.world.biome.DeepWastelandsBiome;
import net.privivex.cavelands.world.biome.OvergrownCavesBiome;
import net.privivex.cavelands.world.biome.RedrockcavernBiome;
import net.privivex.cavelands.world.biome.StonyCavernsBiome;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CavelandsModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, "cavelands");

	/**
	 * Each supplier defers createBiome until Forge fires biome registration; until then the
	 * RegistryObject holds no value, which is why BiomeInjector uses only REDROCKCAVERN's id.
	 */
	public static final RegistryObject<Biome> STONY_CAVERNS = REGISTRY.register("stony_caverns", () -> StonyCavernsBiome.createBiome());

	public static final RegistryObject<Biome> OVERGROWN_CAVES = REGISTRY.register("overgrown_caves", () -> OvergrownCavesBiome.createBiome());


	public static final RegistryObject<Biome> BONECAVE = REGISTRY.register("bonecave", () -> BonecaveBiome.createBiome());

	public static final RegistryObject<Biome> DEEP_WASTELANDS = REGISTRY.register("deep_wastelands", () -> DeepWastelandsBiome.createBiome());
	public static final RegistryObject<Biome> REDROCKCAVERN = REGISTRY.register("redrockcavern", () -> RedrockcavernBiome.createBiome());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the five init calls later on the main thread, one after another in the
		// listed order, instead of on the parallel setup thread.
		event.enqueueWork(() -> {
			StonyCavernsBiome.init();
			OvergrownCavesBiome.init();
			BonecaveBiome.init();
			DeepWastelandsBiome.init();
			RedrockcavernBiome.init();
		});
	}

	/**
	 * Unlike the outer class, this listens on the Forge bus, where ServerAboutToStartEvent is
	 * posted.
	 */
	@Mod.EventBusSubscriber
	public static class BiomeInjector {
		@SubscribeEvent
		public static void onServerAboutToStart(ServerAboutToStartEvent event) {
			MinecraftServer server = event.getServer();
			Registry<DimensionType> dimensionTypeRegistry = server.m_206579_().m_175515_(Registry.f_122818_);
			Registry<Biome> biomeRegistry = server.m_206579_().m_175515_(Registry.f_122885_);
			WorldGenSettings worldGenSettings = server.m_129910_().m_5961_();
			for (Map.Entry<ResourceKey<LevelStem>, LevelStem> entry : worldGenSettings.m_204655_().m_6579_()) {
				DimensionType dimensionType = entry.getValue().m_204521_().m_203334_();
				// Reference comparison with the registry entry means only stems whose holder
				// yields that exact DimensionType object are changed; every other stem is skipped.
				if (dimensionType == dimensionTypeRegistry.m_123013_(DimensionType.f_63846_)) {
					ChunkGenerator chunkGenerator = entry.getValue().m_63990_();
					if (chunkGenerator.m_62218_()instanceof MultiNoiseBiomeSource noiseSource) {
						// Copying into a new list keeps every existing climate point in place, and
						// the redrock cavern point is then appended.
						List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.f_48435_.m_186850_());
						parameters
								.add(new Pair<>(RedrockcavernBiome.PARAMETER_POINT, biomeRegistry.m_203538_(ResourceKey.m_135785_(Registry.f_122885_, REDROCKCAVERN.getId()))));
						// The rebuilt source keeps the old source's f_48438_ value and is written
						// to both generator fields, so neither keeps pointing at the old source.
						MultiNoiseBiomeSource moddedNoiseSource = new MultiNoiseBiomeSource(new Climate.ParameterList<>(parameters), noiseSource.f_48438_);
						chunkGenerator.f_62137_ = moddedNoiseSource;
						chunkGenerator.f_62138_ = moddedNoiseSource;
					}
					if (chunkGenerator instanceof NoiseBasedChunkGenerator noiseGenerator) {
						NoiseGeneratorSettings noiseGeneratorSettings = noiseGenerator.f_64318_.m_203334_();
						SurfaceRules.RuleSource currentRuleSource = noiseGeneratorSettings.f_188871_();
						if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
							List<SurfaceRules.RuleSource> surfaceRules = new ArrayList<>(sequenceRuleSource.f_189697_());
							// Index 2 places the redrock rule after the first two existing rules,
							// and a sequence tries its rules in order. List.add throws
							// IndexOutOfBoundsException if the sequence has fewer than two rules.
							// Redrock fills the ground and underground slots, and Blocks.f_50450_
							// fills the underwater slot.
							surfaceRules.add(2,
									biomeSurfaceRule(ResourceKey.m_135785_(Registry.f_122885_, REDROCKCAVERN.getId()), CavelandsModBlocks.REDROCK.get().m_49966_(), CavelandsModBlocks.REDROCK.get().m_49966_(),
											Blocks.f_50450_.m_49966_()));
							// Every component except the surface rule is copied unchanged, and the
							// result is wrapped in a direct holder that replaces the generator's
							// settings holder.
							NoiseGeneratorSettings moddedNoiseGeneratorSettings = new NoiseGeneratorSettings(noiseGeneratorSettings.f_64439_(), noiseGeneratorSettings.f_64440_(),
									noiseGeneratorSettings.f_64441_(), noiseGeneratorSettings.f_209353_(), SurfaceRules.m_198272_(surfaceRules.toArray(i -> new SurfaceRules.RuleSource[i])),
									noiseGeneratorSettings.f_64444_(), noiseGeneratorSettings.f_64445_(), noiseGeneratorSettings.f_158533_(), noiseGeneratorSettings.m_209369_(),
									noiseGeneratorSettings.f_209354_());
							noiseGenerator.f_64318_ = new Holder.Direct<>(moddedNoiseGeneratorSettings);
						}
					}
				}
			}
		}

		/**
		 * Builds a rule gated on the given biome key. Inside it, a branch using the floor check
		 * with flag false picks between groundBlock, when the (-1, 0) condition holds, and
		 * underwaterBlock. A second branch using the same check with flag true places
		 * undergroundBlock. The branches are joined by the same m_198272_ helper that joins the
		 * rule array above.
		 */
		private static SurfaceRules.RuleSource biomeSurfaceRule(ResourceKey<Biome> biomeKey, BlockState groundBlock, BlockState undergroundBlock, BlockState underwaterBlock) {
			return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeKey), SurfaceRules.m_198272_(SurfaceRules.m_189394_(
					SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR),
					SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), SurfaceRules.m_189390_(groundBlock)),
							SurfaceRules.m_189390_(underwaterBlock))),
					SurfaceRules.m_189394_(
							SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR),
							SurfaceRules.m_189390_(undergroundBlock))));
		}
	}
}
