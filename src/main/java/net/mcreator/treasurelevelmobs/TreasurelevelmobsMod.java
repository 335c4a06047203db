package net.mcreator.treasurelevelmobs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModBlocks;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModEntities;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModItems;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModMobEffects;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Mod entry point for "treasurelevelmobs": hooks every deferred register to the mod bus and this
 * instance to the game bus for server ticks.
 */
@Mod("treasurelevelmobs")
public class TreasurelevelmobsMod {
	// Each queued action with the server ticks still left before it runs.
	private static final Queue<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public TreasurelevelmobsMod(IEventBus modEventBus) {
		// The registers must be hooked up here, before the registry events fire, or none of their
		// entries exist.
		TreasurelevelmobsModBlocks.REGISTRY.register(modEventBus);
		TreasurelevelmobsModItems.REGISTRY.register(modEventBus);
		TreasurelevelmobsModEntities.REGISTRY.register(modEventBus);
		TreasurelevelmobsModTabs.REGISTRY.register(modEventBus);
		TreasurelevelmobsModMobEffects.REGISTRY.register(modEventBus);
		NeoForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs the action at the end of the tick-th server tick from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A count of 1 or less runs at the end of the next server tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void onServerTick(ServerTickEvent.Post event) {
		List<Runnable> due = new ArrayList<>();
		// Every entry loses one per tick. Queued with 3, it holds 2, 1, then 0 and runs once at
		// the end of the third tick. The entry leaves the queue only when due, because add on the
		// list always returns true.
		workQueue.removeIf(work -> {
			work.setValue(work.getValue() - 1);
			return work.getValue() <= 0 && due.add(work.getKey());
		});
		// Run after the countdown, so work queued by these actions waits its full count.
		due.forEach(Runnable::run);
	}
}
