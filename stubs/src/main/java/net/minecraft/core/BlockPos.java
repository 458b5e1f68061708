// Stand-in for Minecraft 1.18.2.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	public BlockPos m_5484_(Direction direction, int steps) {
		return new BlockPos(x + direction.x * steps, y + direction.y * steps, z + direction.z * steps);
	}

	public BlockPos m_121945_(Direction direction) {
		return m_5484_(direction, 1);
	}

	public BlockPos m_7495_() {
		return m_121945_(Direction.DOWN);
	}
}
