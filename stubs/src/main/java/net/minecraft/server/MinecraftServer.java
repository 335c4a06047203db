// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: one overworld, ticked on demand.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel();

	public ServerLevel overworld() {
		return overworld;
	}

	public void tickServer() {
		// Posts no ServerTickEvent.Pre before the level tick, though NeoForge fires one on a real
		// server.
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}
}
