/*
 * Builds portal frames in the overworld, lights them with the mod's THE_CAVELANDS item and checks
 * that only a whole frame fills with portal blocks. It then passes entities into the portal block
 * through m_7892_ and checks the level and position each one ends in. Blocks go into the levels of
 * the server shared through Loaded, at z 0 and z 5 so the two frames stay apart.
 */
package net.privivex.cavelands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.privivex.cavelands.init.CavelandsModBlocks;
import net.privivex.cavelands.init.CavelandsModItems;

class PortalTest extends Loaded {
	// A frame around an inside 2 wide and 3 high, along x, at z
	private static void frame(ServerLevel level, int z) {
		for (int x = 0; x <= 3; x++)
			for (int y = 10; y <= 14; y++)
				if (x == 0 || x == 3 || y == 10 || y == 14)
					level.m_46597_(new BlockPos(x, y, z), CavelandsModBlocks.PORTALFRAME.get().m_49966_());
	}

	private static InteractionResult light(ServerLevel level, int z) {
		return CavelandsModItems.THE_CAVELANDS.get().m_6225_(new UseOnContext(level, new BlockPos(1, 10, z), Direction.UP));
	}

	@Test
	void theIgniterLightsAFramedPortalThatSendsEntitiesThereAndBack() {
		ServerLevel overworld = overworld(), cavelands = level("cavelands:the_cavelands");
		Block portal = CavelandsModBlocks.THE_CAVELANDS_PORTAL.get();
		frame(overworld, 0);
		assertEquals(InteractionResult.SUCCESS, light(overworld, 0));
		for (int x = 1; x <= 2; x++)
			for (int y = 11; y <= 13; y++)
				assertSame(portal, overworld.m_8055_(new BlockPos(x, y, 0)).m_60734_());
		frame(overworld, 5);
		// Clearing the side frame block at (3, 12, 5) leaves that frame open, so lighting must
		// fail and its inside must stay Blocks.f_50016_.
		overworld.m_46597_(new BlockPos(3, 12, 5), Blocks.f_50016_.m_49966_());
		assertEquals(InteractionResult.FAIL, light(overworld, 5));
		assertSame(Blocks.f_50016_, overworld.m_8055_(new BlockPos(1, 11, 5)).m_60734_());
		Entity traveller = new Entity(overworld);
		cavelands.m_46597_(new BlockPos(1, 12, 0), CavelandsModBlocks.DEEPROCK.get().m_49966_());
		portal.m_7892_(portal.m_49966_(), overworld, new BlockPos(1, 11, 0), traveller);
		assertSame(cavelands, traveller.f_19853_);
		// In both trips, x and z come out as the entered block's plus 0.5 and y comes out as 11,
		// even when the entity entered at y 13.
		assertEquals(new Vec3(1.5, 11, 0.5), traveller.f_19825_);
		assertSame(portal, cavelands.m_8055_(new BlockPos(2, 13, 0)).m_60734_());
		// The traveller that just arrived must stay in the cavelands when it touches the portal
		// again, while a new entity at the same portal goes back.
		portal.m_7892_(portal.m_49966_(), cavelands, new BlockPos(1, 11, 0), traveller);
		assertSame(cavelands, traveller.f_19853_);
		Entity returning = new Entity(cavelands);
		portal.m_7892_(portal.m_49966_(), cavelands, new BlockPos(2, 13, 0), returning);
		assertSame(overworld, returning.f_19853_);
		assertEquals(new Vec3(2.5, 11, 0.5), returning.f_19825_);
	}
}
