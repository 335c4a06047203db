/*
 * Defines a plain item using default properties, with no added behaviour.
 */
package net.mcreator.treasurelevelmobs.item;

import net.minecraft.world.item.Item;

public class Rune3Item extends Item {
	public Rune3Item() {
		super(new Item.Properties());
	}
}
