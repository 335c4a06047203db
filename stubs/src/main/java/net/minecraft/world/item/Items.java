// Stand-in for Minecraft's net.minecraft.world.item.Items.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties()), STRING = new Item(new Item.Properties()), SLIME_BALL = new Item(new Item.Properties());
}
