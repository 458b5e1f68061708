// Stand-in start: does Forge's part of loading one mod jar (or classes folder) in the stand-in Minecraft, and prints what the mod did.
package net.minecraftforge.fml.loading;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseRouterWithOnlyNoises;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.WorldGenSettings;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class StandInLauncher {
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FLUIDS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BIOMES, ForgeRegistries.FEATURES);

	public record Loaded(Object mod, Map<ResourceLocation, BiomeGenerationSettingsBuilder> biomes, MinecraftServer server) {
	}

	public static void main(String[] args) throws Exception {
		Loaded loaded = load(Path.of(args[0]));
		System.out.println("Constructed " + loaded.mod.getClass().getName());
		for (IForgeRegistry<?> registry : REGISTRIES)
			System.out.println(registry.getRegistrySuperType().getSimpleName() + " registry: " + registry.getKeys());
		loaded.biomes.forEach((biome, generation) -> {
			System.out.println("Biome " + biome + " features:");
			for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
				if (!generation.getFeatures(stage).isEmpty())
					System.out.println("  " + stage + " " + generation.getFeatures(stage));
		});
		for (Map.Entry<ResourceKey<LevelStem>, LevelStem> stem : loaded.server.m_129910_().m_5961_().m_204655_().m_6579_()) {
			System.out.println("After server start, dimension " + stem.getKey() + ":");
			NoiseBasedChunkGenerator generator = (NoiseBasedChunkGenerator) stem.getValue().m_63990_();
			((MultiNoiseBiomeSource) generator.m_62218_()).f_48435_.m_186850_().forEach(point -> System.out.println("  biome " + point.getSecond() + " at " + point.getFirst()));
			((SurfaceRules.SequenceRuleSource) generator.f_64318_.m_203334_().f_188871_()).f_189697_().forEach(rule -> System.out.println("  surface rule " + rule));
		}
		System.out.println("Levels: " + loaded.server.levels.keySet());
	}

	public static Loaded load(Path modFile) throws Exception {
		Path root = Files.isDirectory(modFile) ? modFile : FileSystems.newFileSystem(modFile).getPath("/");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		// Only the first modId in mods.toml is used, whereas Forge loads every mods entry; with
		// none, group(1) below throws IllegalStateException.
		modId.find();
		ClassLoader loader = new URLClassLoader(new URL[]{modFile.toUri().toURL()}, StandInLauncher.class.getClassLoader());
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : files(root, "", ".class"))
			classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Object mod = null;
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				mod = type.getConstructor().newInstance();
		}
		for (Class<?> type : classes) {
			// The subscriber's Dist is not checked, so every annotated class joins a bus, where
			// Forge skips classes meant for the other side.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (IForgeRegistry<?> registry : REGISTRIES)
			modBus.post(new RegistryEvent.Register<>(registry));
		// Client setup fires on every run here, whereas Forge fires it only on the physical
		// client.
		for (ParallelDispatchEvent event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
			modBus.post(event);
			event.runEnqueuedWork();
		}
		Map<ResourceLocation, BiomeGenerationSettingsBuilder> biomes = new LinkedHashMap<>();
		// Only biomes in the mod's registry get a BiomeLoadingEvent, whereas Forge fires it for
		// every biome, vanilla ones included.
		for (ResourceLocation biome : ForgeRegistries.BIOMES.getKeys()) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(biome, new BiomeGenerationSettingsBuilder(ForgeRegistries.BIOMES.getValue(biome).m_47536_()));
			MinecraftForge.EVENT_BUS.post(event);
			biomes.put(biome, event.getGeneration());
		}
		MinecraftServer server = server(root);
		// The levels already exist when this is posted, whereas Forge fires it before any level is
		// loaded.
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		return new Loaded(mod, biomes, server);
	}

	// The overworld as Minecraft makes it (a multi-noise biome source and a sequence of surface rules), then a level for each dimension in the mod's data
	private static MinecraftServer server(Path root) throws Exception {
		MappedRegistry<DimensionType> types = new MappedRegistry<>(Registry.f_122818_);
		MappedRegistry<Biome> biomes = new MappedRegistry<>(Registry.f_122885_);
		MappedRegistry<LevelStem> stems = new MappedRegistry<>(Registry.f_122820_);
		Registry.m_122965_(biomes, new ResourceLocation("plains"), new Biome.BiomeBuilder().m_47592_());
		ForgeRegistries.BIOMES.getKeys().forEach(biome -> Registry.m_122965_(biomes, biome, ForgeRegistries.BIOMES.getValue(biome)));
		Registry.m_122965_(types, DimensionType.f_63846_.m_135782_(), new DimensionType());
		Climate.Parameter zero = Climate.Parameter.m_186820_(0.0F);
		SurfaceRules.RuleSource rules = SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR), SurfaceRules.m_189390_(Blocks.f_50599_.m_49966_())),
				SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), SurfaceRules.m_189390_(Blocks.f_49992_.m_49966_())), SurfaceRules.m_189390_(Blocks.f_152550_.m_49966_()));
		Holder<NoiseGeneratorSettings> noise = new Holder.Direct<>(new NoiseGeneratorSettings(new NoiseSettings(-64, 384), Blocks.f_50069_.m_49966_(), Blocks.f_50016_.m_49966_(),
				new NoiseRouterWithOnlyNoises(), rules, 63, false, true, true, false));
		// Its biome source holds one point, plains at zero on every axis, and no nether or end
		// stem is made.
		stem(stems, "minecraft:overworld", types.m_203538_(DimensionType.f_63846_), List.of(new Pair<>(new Climate.ParameterPoint(zero, zero, zero, zero, zero, zero, 0L),
				biomes.m_203538_(ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("plains"))))), noise);
		for (Path file : files(root, "data", ".json")) {
			// Only files directly in a dimension folder count, so data/ns/dimension/sub/x.json is
			// skipped, whereas Minecraft would load it as ns:sub/x.
			if (!file.getParent().endsWith("dimension"))
				continue;
			JsonObject dimension = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
			// The type is read only as a name, and every type gets an empty DimensionType; an
			// inline type object, which Minecraft accepts, makes getAsString throw.
			ResourceLocation type = new ResourceLocation(dimension.get("type").getAsString());
			Registry.m_122965_(types, type, new DimensionType());
			List<Pair<Climate.ParameterPoint, Holder<Biome>>> points = new ArrayList<>();
			// Only an explicit biomes list is read, so a preset biome source fails here, and the
			// generator's own settings give way to the shared noise holder.
			for (JsonElement entry : dimension.getAsJsonObject("generator").getAsJsonObject("biome_source").getAsJsonArray("biomes")) {
				JsonObject parameters = entry.getAsJsonObject().getAsJsonObject("parameters");
				Climate.Parameter[] values = Stream.of("temperature", "humidity", "continentalness", "erosion", "depth", "weirdness").map(parameters::get)
						.map(value -> value.isJsonArray() ? Climate.Parameter.m_186822_(value.getAsJsonArray().get(0).getAsFloat(), value.getAsJsonArray().get(1).getAsFloat())
								: Climate.Parameter.m_186820_(value.getAsFloat()))
						.toArray(Climate.Parameter[]::new);
				points.add(new Pair<>(new Climate.ParameterPoint(values[0], values[1], values[2], values[3], values[4], values[5], (long) (parameters.get("offset").getAsFloat() * 10000.0F)),
						biomes.m_203538_(ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation(entry.getAsJsonObject().get("biome").getAsString())))));
			}
			stem(stems, root.relativize(file).getName(1) + ":" + file.getFileName().toString().replace(".json", ""), types.m_203538_(ResourceKey.m_135785_(Registry.f_122818_, type)), points, noise);
		}
		WorldGenSettings settings = new WorldGenSettings(0L, true, false, stems);
		MinecraftServer server = new MinecraftServer(new RegistryAccess.ImmutableRegistryAccess(Map.of(Registry.f_122818_, types, Registry.f_122885_, biomes)), () -> settings);
		stems.m_6579_().forEach(stem -> server.levels.put(ResourceKey.m_135785_(Registry.f_122819_, stem.getKey().m_135782_()), null));
		server.levels.replaceAll((dimension, level) -> new ServerLevel(server, dimension));
		return server;
	}

	private static void stem(MappedRegistry<LevelStem> stems, String name, Holder<DimensionType> type, List<Pair<Climate.ParameterPoint, Holder<Biome>>> biomes,
			Holder<NoiseGeneratorSettings> noise) {
		Registry.m_122965_(stems, new ResourceLocation(name), new LevelStem(type, new NoiseBasedChunkGenerator(new MultiNoiseBiomeSource(new Climate.ParameterList<>(biomes), Optional.empty()), noise)));
	}

	private static List<Path> files(Path root, String folder, String suffix) throws Exception {
		if (!Files.isDirectory(root.resolve(folder)))
			return List.of();
		try (Stream<Path> files = Files.walk(root.resolve(folder))) {
			return files.filter(file -> file.toString().endsWith(suffix)).sorted().toList();
		}
	}
}
