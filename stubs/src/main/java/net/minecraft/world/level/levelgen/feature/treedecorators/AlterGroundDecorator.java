// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * Keeps its provider and changes no ground, unlike Minecraft's decorator.
 */
public record AlterGroundDecorator(BlockStateProvider provider) implements TreeDecorator {
}
