// Stand-in for Minecraft's net.minecraft.server.network.ServerGamePacketListenerImpl: no network.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		// Ignores both rotations, which Minecraft's teleport applies to the player.
		player.teleportTo(x, y, z);
	}
}
