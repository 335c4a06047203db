/*
 * An item with default properties and no behaviour of its own.
 */
package net.mcreator.treasurelevelmobs.item;

import net.minecraft.world.item.Item;

public class Treasure1Item extends Item {
	public Treasure1Item() {
		super(new Item.Properties());
	}
}
