/*
 * An item with default properties and no behaviour of its own.
 */
package net.mcreator.treasurelevelmobs.item;

import net.minecraft.world.item.Item;

public class JiryokukenItem extends Item {
	public JiryokukenItem() {
		super(new Item.Properties());
	}
}
