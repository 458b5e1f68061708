/*
 * A portal block that sends entities between the level keyed by DIMENSION and Level.f_46428_, plus
 * portalSpawn, which fills a valid PORTALFRAME frame with portal blocks. TheCavelandsItem calls
 * portalSpawn on use. The teleporter built in m_7892_ calls it after building a fresh frame at the
 * exit, and that exit keeps the entry's block coordinates.
 */
package net.privivex.cavelands.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.util.ITeleporter;
import net.privivex.cavelands.init.CavelandsModBlocks;

import java.util.function.Function;

public class TheCavelandsPortalBlock extends Block {
	/**
	 * Compared by reference in m_7892_: a portal in this level leads to Level.f_46428_, and one
	 * anywhere else leads here.
	 */
	public static final ResourceKey<Level> DIMENSION = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("cavelands:the_cavelands"));

	public TheCavelandsPortalBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76298_).m_60910_().m_60953_(s -> 11).m_60978_(-1.0F));
	}

	// Lights the portal when pos is inside an upright portalframe rectangle (inside 2 to 21 wide, 3 to 21 high, all empty)
	public static boolean portalSpawn(Level world, BlockPos pos) {
		for (Direction right : new Direction[]{Direction.EAST, Direction.SOUTH}) {
			BlockPos corner = pos;
			// Moves down, then against right, each at most 21 steps while m_46859_ holds, reaching
			// the corner that width and height are counted from.
			for (int i = 0; i < 21 && world.m_46859_(corner.m_7495_()); i++)
				corner = corner.m_7495_();
			for (int i = 0; i < 21 && world.m_46859_(corner.m_121945_(right.m_122424_())); i++)
				corner = corner.m_121945_(right.m_122424_());
			int width = 0, height = 0;
			// The <= 21 guard lets a count reach 22, so an oversized opening is still rejected;
			// width is measured along the bottom row only, height up the first column only.
			while (width <= 21 && world.m_46859_(corner.m_5484_(right, width)))
				width++;
			while (height <= 21 && world.m_46859_(corner.m_5484_(Direction.UP, height)))
				height++;
			// A rejected axis falls through to the next; SOUTH is tried only when EAST fails.
			if (width < 2 || width > 21 || height < 3 || height > 21)
				continue;
			boolean framed = true;
			// Checks the ring around the opening and its inside, skipping the ring's four corners.
			// Example: width 2, height 3 spans 4 by 5 = 20 cells; 10 must be PORTALFRAME, 6 must
			// pass m_46859_, and 4 are ignored.
			for (int x = -1; x <= width; x++) {
				for (int y = -1; y <= height; y++) {
					BlockPos at = corner.m_5484_(right, x).m_5484_(Direction.UP, y);
					boolean edge = x == -1 || x == width || y == -1 || y == height;
					boolean corners = (x == -1 || x == width) && (y == -1 || y == height);
					if (!corners && (edge ? !world.m_8055_(at).m_60713_(CavelandsModBlocks.PORTALFRAME.get()) : !world.m_46859_(at)))
						framed = false;
				}
			}
			if (!framed)
				continue;
			// Nothing is placed unless the whole frame passed, so a bad frame leaves the world
			// unchanged.
			for (int x = 0; x < width; x++)
				for (int y = 0; y < height; y++)
					world.m_46597_(corner.m_5484_(right, x).m_5484_(Direction.UP, y), CavelandsModBlocks.THE_CAVELANDS_PORTAL.get().m_49966_());
			return true;
		}
		return false;
	}

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		if (!world.f_46443_ && entity.m_6072_() && !entity.m_20092_()) {
			entity.m_20091_();
			ResourceKey<Level> destination = world.m_46472_() == DIMENSION ? Level.f_46428_ : DIMENSION;
			entity.changeDimension(world.m_142572_().m_129880_(destination), new ITeleporter() {
				// Lands the entity at the foot of the portal at pos in the destination, first building a lit 2 by 3 portal there if there is none
				@Override
				public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
					// While portal blocks continue below, at moves down, so the entity lands at
					// the foot of that column.
					BlockPos at = pos;
					while (destWorld.m_8055_(at.m_7495_()).m_60713_(TheCavelandsPortalBlock.this))
						at = at.m_7495_();
					// With no portal at at, a 4 by 5 area along EAST is overwritten: PORTALFRAME
					// on the border, corners included, and Blocks.f_50016_ in the 2 by 3 inside
					// whose lower corner is at.
					if (!destWorld.m_8055_(at).m_60713_(TheCavelandsPortalBlock.this)) {
						for (int x = -1; x <= 2; x++)
							for (int y = -1; y <= 3; y++)
								destWorld.m_46597_(at.m_5484_(Direction.EAST, x).m_5484_(Direction.UP, y),
										(x == -1 || x == 2 || y == -1 || y == 3 ? CavelandsModBlocks.PORTALFRAME.get() : Blocks.f_50016_).m_49966_());
						portalSpawn(destWorld, at);
					}
					Entity moved = repositionEntity.apply(false);
					// Centres on the block: at (10, 64, -3) gives (10.5, 64, -2.5).
					moved.m_6021_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5);
					return moved;
				}
			});
		}
	}
}
