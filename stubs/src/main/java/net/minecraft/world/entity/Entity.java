// Stand-in for Minecraft 1.18.2: keeps its level, position and portal cooldown; Forge's changeDimension moves it to the level given, placed by the teleporter.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public class Entity {
	public Level f_19853_;
	public int f_19839_;
	public Vec3 f_19825_;

	public Entity(Level level) {
		this.f_19853_ = level;
	}

	public boolean m_6072_() {
		return true;
	}

	public boolean m_20092_() {
		return f_19839_ > 0;
	}

	public void m_20091_() {
		f_19839_ = 300;
	}

	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		return teleporter.placeEntity(this, (ServerLevel) f_19853_, destination, 0, spawnPortal -> {
			f_19853_ = destination;
			return this;
		});
	}

	public void m_6021_(double x, double y, double z) {
		f_19825_ = new Vec3(x, y, z);
	}
}
