package net.privivex.cavelands.init;

import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.privivex.cavelands.world.biome.BonecaveBiome;
import net.privivex.cavelands.world.biome.DeepWastelandsBiome;
import net.privivex.cavelands.world.biome.OvergrownCavesBiome;
import net.privivex.cavelands.world.biome.StonyCavernsBiome;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CavelandsModBiomes {

	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, "cavelands");

	public static final RegistryObject<Biome> STONY_CAVERNS = REGISTRY.register("stony_caverns", () -> StonyCavernsBiome.createBiome());

	public static final RegistryObject<Biome> OVERGROWN_CAVES = REGISTRY.register("overgrown_caves", () -> OvergrownCavesBiome.createBiome());

	public static final RegistryObject<Biome> BONECAVE = REGISTRY.register("bonecave", () -> BonecaveBiome.createBiome());

	public static final RegistryObject<Biome> DEEP_WASTELANDS = REGISTRY.register("deep_wastelands", () -> DeepWastelandsBiome.createBiome());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			StonyCavernsBiome.init();
			OvergrownCavesBiome.init();
			BonecaveBiome.init();
			DeepWastelandsBiome.init();
		});
	}

}
