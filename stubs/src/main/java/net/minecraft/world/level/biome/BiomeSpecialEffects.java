// Stand-in for Minecraft 1.18.2: a biome's colours, ambient sounds, particles and music.
package net.minecraft.world.level.biome;

import java.util.Optional;

import net.minecraft.sounds.Music;

public class BiomeSpecialEffects {
	private int fogColor, waterColor, waterFogColor, skyColor;
	private Optional<Integer> foliageColorOverride = Optional.empty(), grassColorOverride = Optional.empty();
	private Optional<AmbientMoodSettings> ambientMoodSettings = Optional.empty();
	private Optional<AmbientAdditionsSettings> ambientAdditionsSettings = Optional.empty();
	private Optional<AmbientParticleSettings> ambientParticleSettings = Optional.empty();
	private Optional<Music> backgroundMusic = Optional.empty();

	public Optional<Music> m_48002_() {
		return backgroundMusic;
	}

	public static class Builder {
		private final BiomeSpecialEffects effects = new BiomeSpecialEffects();

		public Builder m_48019_(int color) {
			effects.fogColor = color;
			return this;
		}

		public Builder m_48034_(int color) {
			effects.waterColor = color;
			return this;
		}

		public Builder m_48037_(int color) {
			effects.waterFogColor = color;
			return this;
		}

		public Builder m_48040_(int color) {
			effects.skyColor = color;
			return this;
		}

		public Builder m_48043_(int color) {
			effects.foliageColorOverride = Optional.of(color);
			return this;
		}

		public Builder m_48045_(int color) {
			effects.grassColorOverride = Optional.of(color);
			return this;
		}

		public Builder m_48027_(AmbientMoodSettings settings) {
			effects.ambientMoodSettings = Optional.of(settings);
			return this;
		}

		public Builder m_48025_(AmbientAdditionsSettings settings) {
			effects.ambientAdditionsSettings = Optional.of(settings);
			return this;
		}

		public Builder m_48021_(Music music) {
			effects.backgroundMusic = Optional.of(music);
			return this;
		}

		public Builder m_48029_(AmbientParticleSettings settings) {
			effects.ambientParticleSettings = Optional.of(settings);
			return this;
		}

		/**
		 * Returns the one effects instance with unset colours left at 0, where Minecraft's build
		 * throws IllegalStateException when the fog, water, water fog or sky colour is missing.
		 */
		public BiomeSpecialEffects m_48018_() {
			return effects;
		}
	}
}
