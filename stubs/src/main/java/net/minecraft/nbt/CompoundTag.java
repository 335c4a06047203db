// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: numbers only.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Double> values = new HashMap<>();

	public double getDouble(String key) {
		return values.getOrDefault(key, 0.0);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}
}
