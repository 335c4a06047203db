/*
 * Spawns one sneeze particle with zero velocity at the given coordinates each time it is called.
 */
package net.mcreator.treasurelevelmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class PoisonshotWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.addParticle(ParticleTypes.SNEEZE, x, y, z, 0, 0, 0);
	}
}
