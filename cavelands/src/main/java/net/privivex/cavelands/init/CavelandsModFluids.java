/*
 * Declares the deepacid fluid pair, a still source and a flowing variant, in a deferred register
 * that the mod constructor attaches to the mod bus. On the physical client, setup then puts both
 * fluids in a single render layer.
 */
package net.privivex.cavelands.init;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.privivex.cavelands.fluid.DeepacidFluid;

public class CavelandsModFluids {

	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "cavelands");

	/**
	 * The supplier runs only when the fluid registry fires, so the instance does not exist before
	 * then.
	 */
	public static final RegistryObject<Fluid> DEEPACID = REGISTRY.register("deepacid", () -> new DeepacidFluid.Source());

	public static final RegistryObject<Fluid> FLOWING_DEEPACID = REGISTRY.register("flowing_deepacid", () -> new DeepacidFluid.Flowing());

	/**
	 * Subscribed only on the client, so a dedicated server never loads the rendering classes.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// The predicate accepts only the type returned by RenderType.m_110466_(), so the fluid
			// is drawn in that one layer. get() resolves here because fluids are registered before
			// client setup.
			ItemBlockRenderTypes.setRenderLayer(DEEPACID.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_DEEPACID.get(), renderType -> renderType == RenderType.m_110466_());
		}
	}

}
