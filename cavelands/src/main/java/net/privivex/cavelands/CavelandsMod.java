/*
 * Sets up the mod when it loads: the constructor attaches the deferred block, item, feature, fluid
 * and biome registers to the mod event bus so their entries are created during registration. The
 * class also owns one network channel, and addNetworkMessage registers each message type on it
 * under the next free id.
 */
package net.privivex.cavelands;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.privivex.cavelands.init.CavelandsModBiomes;
import net.privivex.cavelands.init.CavelandsModBlocks;
import net.privivex.cavelands.init.CavelandsModFeatures;
import net.privivex.cavelands.init.CavelandsModFluids;
import net.privivex.cavelands.init.CavelandsModItems;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("cavelands")
public class CavelandsMod {

	public static final Logger LOGGER = LogManager.getLogger(CavelandsMod.class);
	public static final String MODID = "cavelands";

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server connect only when each reports the same protocol string, so changing
	 * PROTOCOL_VERSION rejects peers that still send "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(

			new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals

	);

	/**
	 * Next free message discriminator, for example 0 for the first registered message and 1 for
	 * the second. Both sides must register messages in the same order so that ids match.
	 */
	private static int messageID = 0;

	/**
	 * The registers must be attached here, before the registry events fire, or their entries are
	 * never added.
	 */
	public CavelandsMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        CavelandsModBlocks.REGISTRY.register(modBus);
        CavelandsModItems.REGISTRY.register(modBus);
        CavelandsModFeatures.REGISTRY.register(modBus);
        CavelandsModFluids.REGISTRY.register(modBus);
        CavelandsModBiomes.REGISTRY.register(modBus);
	}

	/**
	 * Registers the message under the current id and then advances the counter.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
