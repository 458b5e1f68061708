/*
 * Defines a crafting tool item that is handed back after each use with its m_41773_ value raised
 * by one, and dropped once that value reaches m_41776_. It also adds a fixed tooltip line and
 * cannot be repaired.
 */
package net.privivex.cavelands.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RedstoneInventorydrillItem extends Item {
	public RedstoneInventorydrillItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41503_(30).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getContainerItem(ItemStack itemstack) {
		// The drill stays in the crafting grid, taking one point of damage per use until it breaks
		ItemStack retval = new ItemStack(this);
		// Only the m_41773_ value carries over, plus one: an input at 5 gives a fresh stack at 6.
		// Nothing else from the input stack is copied onto the new one.
		retval.m_41721_(itemstack.m_41773_() + 1);
		if (retval.m_41773_() >= retval.m_41776_()) {
			return ItemStack.f_41583_;
		}
		return retval;
	}

	@Override
	public boolean isRepairable(ItemStack itemstack) {
		return false;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// super runs first, so the fixed line comes after any lines it adds.
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("An item to drill items/blocks in your inventory"));
	}
}
