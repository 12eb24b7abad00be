// Stand-in for Minecraft's Registry (a marker here).
package net.minecraft.core;

public interface Registry<T> {
}
