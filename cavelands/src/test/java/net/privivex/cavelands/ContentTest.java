/*
 * JUnit tests, run through the Loaded base class, that check the mod's registered content. They
 * cover registry sizes and namespaces, block items and their tab, the deepacid fluid, bucket and
 * block links, sound resources, biome music, the drill item's wear and network message ids. The
 * registries and CavelandsMod.PACKET_HANDLER are static and shared by every test, so fixed counts
 * such as message ids 0 and 1 hold only if nothing else adds entries.
 */
package net.privivex.cavelands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import net.privivex.cavelands.init.CavelandsModBiomes;
import net.privivex.cavelands.init.CavelandsModBlocks;
import net.privivex.cavelands.init.CavelandsModFluids;
import net.privivex.cavelands.init.CavelandsModItems;

class ContentTest extends Loaded {
	@Test
	void loadingConstructsTheModAndFillsEveryRegistryWithItsIds() {
		assertInstanceOf(CavelandsMod.class, Loaded.MOD.mod());
		List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FLUIDS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BIOMES,
				ForgeRegistries.FEATURES);
		// Counts pair by index with the list above: 14 blocks, 19 items, 2 fluids, 2 sound events,
		// 5 biomes, 6 features; new content means updating the matching number.
		List<Integer> sizes = List.of(14, 19, 2, 2, 5, 6);
		for (int i = 0; i < registries.size(); i++) {
			assertEquals(sizes.get(i), registries.get(i).getKeys().size());
			// Every id must be in the cavelands namespace, so an entry from any other namespace
			// fails.
			assertTrue(registries.get(i).getKeys().stream().allMatch(id -> id.namespace().equals("cavelands")));
		}
	}

	@Test
	void twelveBlockItemsPlaceTheirBlockAndSitInTheBuildingBlocksTab() {
		// 12 of the 19 registered items are BlockItems.
		List<Item> blockItems = ForgeRegistries.ITEMS.getKeys().stream().map(ForgeRegistries.ITEMS::getValue).filter(item -> item instanceof BlockItem).toList();
		assertEquals(12, blockItems.size());
		for (Item item : blockItems) {
			assertSame(CreativeModeTab.f_40749_, item.m_41471_());
			// Finds the item's own id by scanning all keys, then requires the block under that
			// same id to be the one the item places, so each block item must share its block's id.
			assertSame(((BlockItem) item).m_40614_(), ForgeRegistries.BLOCKS.getValue(ForgeRegistries.ITEMS.getKeys().stream().filter(id -> ForgeRegistries.ITEMS.getValue(id) == item).findFirst().get()));
		}
	}

	@Test
	void fluidsBlockAndBucketPointAtOneAnotherAndRenderTranslucent() {
		Fluid source = CavelandsModFluids.DEEPACID.get();
		Fluid flowing = CavelandsModFluids.FLOWING_DEEPACID.get();
		assertTrue(source instanceof ForgeFlowingFluid.Source && flowing instanceof ForgeFlowingFluid.Flowing);
		// Both fluids must carry identical links, which DeepacidFluid gets by building Source and
		// Flowing from one PROPERTIES object.
		for (Fluid fluid : new Fluid[]{source, flowing}) {
			ForgeFlowingFluid forgeFluid = (ForgeFlowingFluid) fluid;
			assertSame(source, forgeFluid.still.get());
			assertSame(flowing, forgeFluid.flowing.get());
			assertSame(CavelandsModItems.DEEPACID_BUCKET.get(), forgeFluid.bucket.get());
			assertSame(CavelandsModBlocks.DEEPACID.get(), forgeFluid.block.get());
			assertTrue(ItemBlockRenderTypes.FLUID_RENDER_CHECKS.get(fluid).test(RenderType.m_110466_()));
			assertFalse(ItemBlockRenderTypes.FLUID_RENDER_CHECKS.get(fluid).test(new RenderType("solid")));
		}
		// The block points at the source fluid, not the flowing one, as DeepacidBlock's supplier
		// reads CavelandsModFluids.DEEPACID.
		assertSame(source, ((LiquidBlock) CavelandsModBlocks.DEEPACID.get()).getFluid());
		BucketItem bucket = (BucketItem) CavelandsModItems.DEEPACID_BUCKET.get();
		assertSame(source, bucket.getFluid());
		// Emptying the bucket must leave Items.f_42446_, the item DeepacidItem passes to m_41495_.
		assertSame(Items.f_42446_, bucket.getContainerItem(new ItemStack(bucket)).m_41720_());
	}

	@Test
	void musicIsRegisteredUnderItsOwnNameAndMappedToASoundFile() {
		// A missing sounds.json makes getResourceAsStream return null, and building the reader
		// then throws before any assertion.
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/cavelands/sounds.json"))).getAsJsonObject();
		for (String name : List.of("music.explore", "music.whispering_caves")) {
			ResourceLocation id = new ResourceLocation("cavelands", name);
			assertEquals(id, ForgeRegistries.SOUND_EVENTS.getValue(id).m_11660_());
			// Takes the first sound entry's name and strips cavelands:, so an entry cavelands:foo
			// needs assets/cavelands/sounds/foo.ogg on the classpath.
			String file = sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0).getAsJsonObject().get("name").getAsString().replace("cavelands:", "");
			assertNotNull(getClass().getResource("/assets/cavelands/sounds/" + file + ".ogg"));
		}
	}

	@Test
	void biomesAreRegisteredAndTheCaveBiomesPlayTheModsMusic() {
		// Each holder must resolve to the exact object that BIOMES stores under its id.
		for (RegistryObject<Biome> biome : List.of(CavelandsModBiomes.STONY_CAVERNS, CavelandsModBiomes.OVERGROWN_CAVES, CavelandsModBiomes.BONECAVE, CavelandsModBiomes.DEEP_WASTELANDS,
				CavelandsModBiomes.REDROCKCAVERN))
			assertSame(biome.get(), ForgeRegistries.BIOMES.getValue(biome.getId()));
		// Only two of the five biomes are checked for music; STONY_CAVERNS must report the event
		// id that StonyCavernsBiome builds into its Music.
		assertEquals(new ResourceLocation("cavelands:music.whispering_caves"), CavelandsModBiomes.STONY_CAVERNS.get().m_47566_().get().m_11631_().m_11660_());
		assertEquals(new ResourceLocation("cavelands:music.explore"), CavelandsModBiomes.OVERGROWN_CAVES.get().m_47566_().get().m_11631_().m_11660_());
	}

	@Test
	void drillStaysInTheGridTakingOneDamagePerUseUntilItBreaks() {
		Item drill = CavelandsModItems.REDSTONE_INVENTORYDRILL.get();
		ItemStack stack = new ItemStack(drill);
		// Worked case: damage 0 leaves a remainder at damage 1 and damage 28 leaves 29, but damage
		// 29 returns ItemStack.f_41583_ instead. So from a fresh stack, 29 uses leave the drill
		// behind and the 30th does not.
		assertTrue(drill.m_41470_());
		ItemStack remainder = drill.getContainerItem(stack);
		assertSame(drill, remainder.m_41720_());
		assertEquals(1, remainder.m_41773_());
		stack.m_41721_(28);
		assertEquals(29, drill.getContainerItem(stack).m_41773_());
		stack.m_41721_(29);
		assertSame(ItemStack.f_41583_, drill.getContainerItem(stack));
		assertFalse(drill.isRepairable(stack));
		List<Component> tooltip = new ArrayList<>();
		// Passes null for the second and fourth arguments, so the drill's m_7373_ must work
		// without them; exactly one fixed tooltip line is expected.
		drill.m_7373_(stack, null, tooltip, null);
		assertEquals(List.of(new TextComponent("An item to drill items/blocks in your inventory")), tooltip);
	}

	/**
	 * Two empty records give distinct message types for the channel test.
	 */
	record First() {
	}

	record Second() {
	}

	@Test
	void networkMessagesGetTheNextIdsOnTheModsChannel() {
		// The callbacks do nothing; only their identity is checked, with assertSame, after
		// registration.
		BiConsumer<First, FriendlyByteBuf> encoder = (message, buffer) -> {
		};
		Function<FriendlyByteBuf, First> decoder = buffer -> new First();
		BiConsumer<First, Supplier<NetworkEvent.Context>> handler = (message, context) -> {
		};
		CavelandsMod.addNetworkMessage(First.class, encoder, decoder, handler);
		CavelandsMod.addNetworkMessage(Second.class, (message, buffer) -> {
		}, buffer -> new Second(), (message, context) -> {
		});
		assertEquals(new ResourceLocation("cavelands:cavelands"), CavelandsMod.PACKET_HANDLER.name);
		// Exactly ids 0 and 1 must exist, handed out in call order, so nothing may have added
		// messages to PACKET_HANDLER before this test. List.copyOf keeps the map's key order, so 0
		// must come before 1.
		assertEquals(List.of(0, 1), List.copyOf(CavelandsMod.PACKET_HANDLER.messages.keySet()));
		assertSame(First.class, CavelandsMod.PACKET_HANDLER.messages.get(0).type());
		assertSame(encoder, CavelandsMod.PACKET_HANDLER.messages.get(0).encoder());
		assertSame(decoder, CavelandsMod.PACKET_HANDLER.messages.get(0).decoder());
		assertSame(handler, CavelandsMod.PACKET_HANDLER.messages.get(0).handler());
		assertSame(Second.class, CavelandsMod.PACKET_HANDLER.messages.get(1).type());
	}
}
