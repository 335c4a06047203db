// Stand-in for NeoForge's net.neoforged.fml.ModLoader: loads one mod as the host does, and its main prints what the mod registered.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	private static final List<ResourceKey<?>> REGISTRY_ORDER = List.of(Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB);
	private static boolean loaded;

	/**
	 * Loads one mod class per run; any later call returns at once, whatever class or side it
	 * passes, unlike NeoForge's loader.
	 */
	public static synchronized void load(Class<?> modClass, Dist dist) throws Exception {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = BusBuilder.builder().build();
		Constructor<?> constructor = modClass.getConstructors()[0];
		// Fills each constructor parameter by type: the mod bus, the side, or a fresh ModContainer
		// for any other type.
		constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? modBus : type == Dist.class ? dist : new ModContainer()).toArray());
		// Finds subscribers only among classes in the mod class's package and below, scanned from
		// its directory or jar.
		for (Class<?> type : classesOf(modClass)) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
		}
		// Fires one RegisterEvent per registry in this fixed order, then client renderers only
		// when the side is CLIENT.
		for (ResourceKey<?> key : REGISTRY_ORDER)
			modBus.post(new RegisterEvent(key));
		if (dist == Dist.CLIENT)
			RENDERERS.putAll(modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers);
	}

	private static List<Class<?>> classesOf(Class<?> modClass) throws Exception {
		String pkg = modClass.getPackageName().replace('.', '/');
		Path location = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (FileSystem jar = Files.isDirectory(location) ? null : FileSystems.newFileSystem(location)) {
			Path root = jar == null ? location : jar.getPath("/");
			try (Stream<Path> files = Files.walk(root.resolve(pkg))) {
				for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).sorted().toList())
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
			}
		}
		return classes;
	}

	public static void main(String[] args) throws Exception {
		load(Class.forName(args[0]), Dist.CLIENT);
		for (ResourceKey<?> key : REGISTRY_ORDER)
			System.out.println(key.location() + ": " + BuiltInRegistries.REGISTRY.get(key.location()).keySet());
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
			System.out.println("tab " + id + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ": "
					+ tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
		}
		RENDERERS.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.getClass().getSimpleName() + ", texture "
				+ renderer.getTextureLocation(null)));
	}
}
