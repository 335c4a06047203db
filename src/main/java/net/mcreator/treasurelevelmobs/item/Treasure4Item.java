/*
 * An item with default properties and no behaviour of its own.
 */
package net.mcreator.treasurelevelmobs.item;

import net.minecraft.world.item.Item;

public class Treasure4Item extends Item {
	public Treasure4Item() {
		super(new Item.Properties());
	}
}
