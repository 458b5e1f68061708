/*
 * A BucketItem for CavelandsModFluids.DEEPACID; ContentTest expects an emptied bucket to leave
 * Items.f_42446_, which is set here through m_41495_.
 */
package net.privivex.cavelands.item;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.privivex.cavelands.init.CavelandsModFluids;

public class DeepacidItem extends BucketItem {
	public DeepacidItem() {
		super(CavelandsModFluids.DEEPACID, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1));
	}
}
