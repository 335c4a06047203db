/*
 * Defines a rare item that stacks to one and has no behaviour of its own.
 */
package net.mcreator.treasurelevelmobs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TotemruneItem extends Item {
	public TotemruneItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}
}
