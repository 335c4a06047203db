// Stand-in for NeoForge's net.neoforged.fml.ModContainer.
package net.neoforged.fml;

public class ModContainer {
}
