// Stand-in for Minecraft 1.18.2.
package net.minecraft.core;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T m_203334_();

	record Direct<T>(T m_203334_) implements Holder<T> {
	}

	record Reference<T>(ResourceKey<T> key, Supplier<T> value) implements Holder<T> {
		public T m_203334_() {
			return value.get();
		}

		@Override
		public String toString() {
			return key.toString();
		}
	}
}
