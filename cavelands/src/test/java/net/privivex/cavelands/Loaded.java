/*
 * Loads the mod from its compiled classes into one static field, so every test class extending
 * this one shares that mod, its server and the server's levels. The two helpers only look levels
 * up on that server, so blocks one test places there stay for the tests that run after it.
 */
package net.privivex.cavelands;

import java.nio.file.Path;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLauncher;

// The mod as the start loads it from the built classes, once for all tests
public class Loaded {
	public static final StandInLauncher.Loaded MOD = load();

	private static StandInLauncher.Loaded load() {
		try {
			// The path is relative to the working directory, so tests must run from the module
			// folder that holds target/classes.
			return StandInLauncher.load(Path.of("target/classes"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static ServerLevel level(String dimension) {
		return MOD.server().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(dimension)));
	}

	public static ServerLevel overworld() {
		return MOD.server().m_129880_(Level.f_46428_);
	}
}
