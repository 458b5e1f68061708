// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Registry;
import net.minecraft.world.level.dimension.LevelStem;

public record WorldGenSettings(long seed, boolean generateFeatures, boolean generateBonusChest, Registry<LevelStem> m_204655_) {
}
