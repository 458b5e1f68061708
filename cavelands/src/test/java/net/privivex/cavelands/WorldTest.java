/*
 * Checks the mod's world generation on the shared loaded server: the stage each placed feature is
 * added at in every biome settings builder, the dimensions each feature places in, and the blocks
 * each ore replaces. It also checks the cavelands dimension data read from the classpath, and
 * where the redrock cavern's climate point and surface rule land in the overworld and cavelands
 * generators. The private helpers turn features, ore configurations, resources and dimensions into
 * plain values: booleans in level or candidate order, a JSON object or a chunk generator.
 */
package net.privivex.cavelands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.registries.ForgeRegistries;
import net.privivex.cavelands.init.CavelandsModBiomes;
import net.privivex.cavelands.init.CavelandsModBlocks;
import net.privivex.cavelands.world.biome.RedrockcavernBiome;
import net.privivex.cavelands.world.features.Tree1Feature;
import net.privivex.cavelands.world.features.Tree2Feature;
import net.privivex.cavelands.world.features.lakes.DeepacidFeature;
import net.privivex.cavelands.world.features.ores.DeeprockDiamondOreFeature;
import net.privivex.cavelands.world.features.ores.DeeprockFeature;
import net.privivex.cavelands.world.features.ores.ManganeseOreFeature;

class WorldTest extends Loaded {
	@Test
	void biomesGetEachFeatureAtItsStage() {
		// containsAll lets each step hold other features too. An empty MOD.biomes() runs no
		// assertion at all, so the test then passes without checking anything.
		for (BiomeGenerationSettingsBuilder generation : MOD.biomes().values()) {
			assertTrue(generation.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES)
					.containsAll(List.of(DeeprockFeature.PLACED_FEATURE, DeeprockDiamondOreFeature.PLACED_FEATURE, ManganeseOreFeature.PLACED_FEATURE)));
			assertTrue(generation.getFeatures(GenerationStep.Decoration.LAKES).contains(DeepacidFeature.PLACED_FEATURE));
			assertTrue(generation.getFeatures(GenerationStep.Decoration.UNDERGROUND_STRUCTURES).containsAll(List.of(Tree1Feature.PLACED_FEATURE, Tree2Feature.PLACED_FEATURE)));
		}
	}

	@Test
	void featuresPlaceOnlyInTheDimensionsTheyList() {
		// The nether level is built here rather than fetched from the server, as a level under
		// minecraft:the_nether that every feature must refuse.
		ServerLevel overworld = overworld(), cavelands = level("cavelands:the_cavelands"), nether = new ServerLevel(MOD.server(),
				ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether")));
		// Each list is in the order overworld, cavelands, nether: deeprock places only in the
		// overworld, manganese ore in both, the other four only in the cavelands, and none in the
		// nether.
		assertEquals(List.of(true, false, false), places(DeeprockFeature.FEATURE, DeeprockFeature.CONFIGURED_FEATURE, overworld, cavelands, nether));
		assertEquals(List.of(false, true, false), places(DeeprockDiamondOreFeature.FEATURE, DeeprockDiamondOreFeature.CONFIGURED_FEATURE, overworld, cavelands, nether));
		assertEquals(List.of(true, true, false), places(ManganeseOreFeature.FEATURE, ManganeseOreFeature.CONFIGURED_FEATURE, overworld, cavelands, nether));
		assertEquals(List.of(false, true, false), places(DeepacidFeature.FEATURE, DeepacidFeature.CONFIGURED_FEATURE, overworld, cavelands, nether));
		assertEquals(List.of(false, true, false), places(Tree1Feature.FEATURE, Tree1Feature.CONFIGURED_FEATURE, overworld, cavelands, nether));
		assertEquals(List.of(false, true, false), places(Tree2Feature.FEATURE, Tree2Feature.CONFIGURED_FEATURE, overworld, cavelands, nether));
	}

	/**
	 * Calls m_142674_ once per level, with a context that carries only the level and the
	 * configured feature's f_65378_. The Optional is empty and the other three arguments are null,
	 * so a feature must decide from these alone, and one that touches the null arguments fails
	 * here.
	 */
	private static <FC> List<Boolean> places(Feature<FC> feature, Holder<ConfiguredFeature<FC, ?>> configured, ServerLevel... levels) {
		return List.of(levels).stream().map(level -> feature.m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, null, null, null, configured.m_203334_().f_65378_())))
				.toList();
	}

	@Test
	void oresReplaceOnlyTheirBaseBlocksAndTheirRuleTestTypesAreRegistered() {
		Block deeprock = CavelandsModBlocks.DEEPROCK.get();
		// Candidates in order are Blocks.f_50069_, Blocks.f_152550_, DEEPROCK and Blocks.f_49994_.
		// The deeprock ore may replace only the first two, the other two ores only DEEPROCK, and
		// none may replace the last.
		List<Block> candidates = List.of(Blocks.f_50069_, Blocks.f_152550_, deeprock, Blocks.f_49994_);
		assertEquals(List.of(true, true, false, false), matches(DeeprockFeature.CONFIGURED_FEATURE, candidates));
		assertEquals(List.of(false, false, true, false), matches(DeeprockDiamondOreFeature.CONFIGURED_FEATURE, candidates));
		assertEquals(List.of(false, false, true, false), matches(ManganeseOreFeature.CONFIGURED_FEATURE, candidates));
		// Set equality means the rule test registry must hold these three ids and nothing else.
		// The strings come from each key's toString, which in the ResourceKey used here prints
		// just namespace:path.
		assertEquals(Set.of("cavelands:deeprock_match", "cavelands:deeprock_diamond_ore_match", "cavelands:manganese_ore_match"),
				Set.copyOf(Registry.f_122861_.m_6579_().stream().map(entry -> entry.getKey().toString()).toList()));
	}

	/**
	 * Only the first entry of the configuration's f_161005_ list is tried. Its f_161032_ is asked
	 * through m_7715_ about each candidate's default state, with null as the second argument.
	 * Later entries go unchecked, and an empty list throws IndexOutOfBoundsException.
	 */
	private static List<Boolean> matches(Holder<ConfiguredFeature<OreConfiguration, ?>> configured, List<Block> candidates) {
		return candidates.stream().map(block -> configured.m_203334_().f_65378_().f_161005_.get(0).f_161032_.m_7715_(block.m_49966_(), null)).toList();
	}

	/**
	 * A leading slash makes the path absolute on the classpath. A missing resource gives a null
	 * stream, so the InputStreamReader constructor throws NullPointerException, and a top level
	 * that is not an object makes getAsJsonObject throw IllegalStateException.
	 */
	private static JsonObject json(String path) {
		return JsonParser.parseReader(new InputStreamReader(WorldTest.class.getResourceAsStream(path))).getAsJsonObject();
	}

	/**
	 * Looks the stem up by id in the f_122820_ registry of the world data and casts its m_63990_.
	 * A generator of another type throws ClassCastException, and an unknown id fails in the
	 * m_123013_ lookup.
	 */
	private static NoiseBasedChunkGenerator generator(String dimension) {
		return (NoiseBasedChunkGenerator) MOD.server().m_129910_().m_5961_().m_204655_().m_123013_(ResourceKey.m_135785_(Registry.f_122820_, new ResourceLocation(dimension))).m_63990_();
	}

	@Test
	void theCavelandsDataNamesItsTypeWhoseSkyEffectsAreRegisteredAndOnlyTheModsBiomes() {
		JsonObject dimension = json("/data/cavelands/dimension/the_cavelands.json");
		assertEquals("cavelands:the_cavelands", dimension.get("type").getAsString());
		String effects = json("/data/cavelands/dimension_type/the_cavelands.json").get("effects").getAsString();
		// If the effects id from the dimension type file is not a key of f_108857_, sky is null
		// and the next line throws NullPointerException rather than failing an assertion.
		DimensionSpecialEffects sky = DimensionSpecialEffects.f_108857_.get(new ResourceLocation(effects));
		assertTrue(sky.m_5781_(0, 0) && sky.m_5781_(-300, 7000));
		Vec3 fog = new Vec3(0.1, 0.2, 0.3);
		// assertSame needs the very Vec3 that was passed in, not an equal copy, so the fog colour
		// must come back untouched at brightness 0.5.
		assertSame(fog, sky.m_5927_(fog, 0.5F));
		for (JsonElement biome : dimension.getAsJsonObject("generator").getAsJsonObject("biome_source").getAsJsonArray("biomes"))
			assertTrue(ForgeRegistries.BIOMES.getKeys().contains(new ResourceLocation(biome.getAsJsonObject().get("biome").getAsString())));
		// containsAll lets both carvers keep other blocks; these four only have to be among them.
		for (WorldCarver carver : List.of(WorldCarver.f_64974_, WorldCarver.f_64976_))
			assertTrue(carver.f_64983_.containsAll(List.of(CavelandsModBlocks.DEEPROCK.get(), CavelandsModBlocks.OVERGROWN_DEEPROCK.get(), Blocks.f_49992_, Blocks.f_50062_)));
	}

	@Test
	void redrockCavernJoinsOnlyTheOverworldsBiomesAndSurfaceRules() {
		NoiseBasedChunkGenerator overworld = generator("overworld"), cavelands = generator("cavelands:the_cavelands");
		// Exactly two climate points are expected, with the redrock cavern's own PARAMETER_POINT
		// object at index 1, so its pair comes after the other one rather than replacing it.
		List<Pair<Climate.ParameterPoint, Holder<Biome>>> points = ((MultiNoiseBiomeSource) overworld.m_62218_()).f_48435_.m_186850_();
		assertEquals(2, points.size());
		assertSame(RedrockcavernBiome.PARAMETER_POINT, points.get(1).getFirst());
		assertSame(CavelandsModBiomes.REDROCKCAVERN.get(), points.get(1).getSecond().m_203334_());
		assertSame(overworld.f_62137_, overworld.f_62138_);
		// The surface rules must be a sequence of exactly four, and the third must be a test rule
		// whose condition names the redrock cavern's key alone.
		List<SurfaceRules.RuleSource> rules = ((SurfaceRules.SequenceRuleSource) overworld.f_64318_.m_203334_().f_188871_()).f_189697_();
		assertEquals(4, rules.size());
		assertEquals(new SurfaceRules.BiomeConditionSource(List.of(ResourceKey.m_135785_(Registry.f_122885_, CavelandsModBiomes.REDROCKCAVERN.getId()))),
				((SurfaceRules.TestRuleSource) rules.get(2)).ifTrue());
		// The cavelands generator must keep four climate points and three surface rules, so the
		// redrock cavern entries are not added there.
		assertEquals(4, ((MultiNoiseBiomeSource) cavelands.m_62218_()).f_48435_.m_186850_().size());
		assertEquals(3, ((SurfaceRules.SequenceRuleSource) cavelands.f_64318_.m_203334_().f_188871_()).f_189697_().size());
	}
}
