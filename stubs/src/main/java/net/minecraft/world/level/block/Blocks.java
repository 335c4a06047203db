// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of().noCollission()), STONE = new Block(BlockBehaviour.Properties.of()),
			LAVA = new Block(BlockBehaviour.Properties.of().noCollission());
}
