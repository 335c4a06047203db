// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: the armour slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> armor = Arrays.asList(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY);

	/**
	 * Does nothing here, unlike Minecraft, which counts the change.
	 */
	public void setChanged() {
	}
}
