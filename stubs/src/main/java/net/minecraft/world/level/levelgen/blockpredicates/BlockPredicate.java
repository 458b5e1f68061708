// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.levelgen.blockpredicates;

public interface BlockPredicate {
	BlockPredicate f_190393_ = new BlockPredicate() {
	};

	static BlockPredicate m_190402_(BlockPredicate predicate) {
		return new BlockPredicate() {
			@Override
			public String toString() {
				return "not(" + predicate + ")";
			}
		};
	}
}
