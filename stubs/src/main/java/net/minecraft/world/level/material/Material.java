// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.material;

/**
 * Bare instances with no colour, solidity or other properties, unlike Minecraft's Material.
 */
public final class Material {
	public static final Material f_76278_ = new Material(), f_76279_ = new Material(), f_76320_ = new Material(), f_76317_ = new Material(), f_76305_ = new Material(),
			f_76298_ = new Material();
}
