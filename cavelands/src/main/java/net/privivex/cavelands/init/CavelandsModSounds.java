/*
 * Builds a map of two music sound events keyed by resource location, then registers each one when
 * the sound registry event fires on the mod bus.
 */
package net.privivex.cavelands.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CavelandsModSounds {

	/**
	 * Each key equals the location passed to its SoundEvent. Any entry present when the event
	 * fires is registered.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();

	static {
		REGISTRY.put(new ResourceLocation("cavelands", "music.whispering_caves"),
				new SoundEvent(new ResourceLocation("cavelands", "music.whispering_caves")));

		REGISTRY.put(new ResourceLocation("cavelands", "music.explore"), new SoundEvent(new ResourceLocation("cavelands", "music.explore")));

	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The map key becomes the registry name before registration. HashMap iteration order does
		// not matter here.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

}
