/*
 * Item whose use on a block tries to light a portal at the position next to m_8083_ in direction
 * m_43719_. It returns SUCCESS only when that position passes m_46859_ and
 * TheCavelandsPortalBlock.portalSpawn finds and fills a frame, and FAIL otherwise.
 */
package net.privivex.cavelands.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.privivex.cavelands.block.TheCavelandsPortalBlock;

public class TheCavelandsItem extends Item {
	public TheCavelandsItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (world.m_46859_(pos) && TheCavelandsPortalBlock.portalSpawn(world, pos))
			return InteractionResult.SUCCESS;
		return InteractionResult.FAIL;
	}
}
