// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	final boolean canOcclude;

	protected BlockBehaviour(Properties properties) {
		canOcclude = properties.canOcclude;
	}

	public static class Properties {
		private boolean canOcclude = true;

		public static Properties of() {
			return new Properties();
		}

		/**
		 * Keeps only occlusion; Minecraft also turns off collision here.
		 */
		public Properties noCollission() {
			canOcclude = false;
			return this;
		}
	}
}
