/*
 * An item with default properties and no behaviour of its own.
 */
package net.mcreator.treasurelevelmobs.item;

import net.minecraft.world.item.Item;

public class Treasure8Item extends Item {
	public Treasure8Item() {
		super(new Item.Properties());
	}
}
