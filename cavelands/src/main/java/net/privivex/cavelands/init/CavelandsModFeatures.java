/*
 * Registers the mod's ore, lake and tree features and attaches their placed forms to biomes as
 * each biome loads. Every register call queues the Feature supplier with the deferred registry and
 * also records the generation step, the allowed biome set and a supplier for the placed feature.
 * addFeaturesToBiomes then walks those records in declaration order on each BiomeLoadingEvent.
 */
package net.privivex.cavelands.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.privivex.cavelands.world.features.Tree1Feature;
import net.privivex.cavelands.world.features.Tree2Feature;
import net.privivex.cavelands.world.features.lakes.DeepacidFeature;
import net.privivex.cavelands.world.features.ores.DeeprockDiamondOreFeature;
import net.privivex.cavelands.world.features.ores.DeeprockFeature;
import net.privivex.cavelands.world.features.ores.ManganeseOreFeature;

@Mod.EventBusSubscriber
public class CavelandsModFeatures {
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "cavelands");
    /**
     * This must stay above the feature fields, because static initializers run top to bottom and
     * register adds to this list; declared lower, it would still be null when the first register
     * call runs.
     */
    private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();

    public static final RegistryObject<Feature<?>> DEEPROCK = register("deeprock", DeeprockFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
            DeeprockFeature.GENERATE_BIOMES, DeeprockFeature::placedFeature));
    public static final RegistryObject<Feature<?>> DEEPROCK_DIAMOND_ORE = register("deeprock_diamond_ore",
            DeeprockDiamondOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeeprockDiamondOreFeature.GENERATE_BIOMES, DeeprockDiamondOreFeature::placedFeature));
    public static final RegistryObject<Feature<?>> MANGANESE_ORE = register("manganese_ore", ManganeseOreFeature::feature,
            new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ManganeseOreFeature.GENERATE_BIOMES, ManganeseOreFeature::placedFeature));

    public static final RegistryObject<Feature<?>> DEEPACID = register("deepacid", DeepacidFeature::feature, new FeatureRegistration(GenerationStep.Decoration.LAKES,
            DeepacidFeature.GENERATE_BIOMES, DeepacidFeature::placedFeature));
    public static final RegistryObject<Feature<?>> TREE_1 = register("tree_1", Tree1Feature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
            Tree1Feature.GENERATE_BIOMES, Tree1Feature::placedFeature));
    public static final RegistryObject<Feature<?>> TREE_2 = register("tree_2", Tree2Feature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
            Tree2Feature.GENERATE_BIOMES, Tree2Feature::placedFeature));

    /**
     * Records are stored in declaration order, and that order is the order in which placed
     * features are appended within a shared generation step.
     */
    private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
        FEATURE_REGISTRATIONS.add(featureRegistration);
        return REGISTRY.register(registryname, feature);
    }

    // A null biome set means the feature generates in every biome
    @SubscribeEvent
    public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
        // This runs once for every loading biome. A matching record has its placed-feature
        // supplier called again for that biome, and the result is appended to the biome's list for
        // the recorded step.
        for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
            if (registration.biomes() == null || registration.biomes().contains(event.getName())) {
                event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
            }
        }
    }

    /**
     * placedFeature is a supplier so the placed-feature holder is fetched only during biome
     * loading, not while this class initializes.
     */
    private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
    }
}
