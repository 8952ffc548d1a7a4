// Stand-in for Minecraft.
package net.minecraft.core;

/**
 * Dimension is a String here, unlike Minecraft's ResourceKey.
 */
public record GlobalPos(String dimension, BlockPos pos) {
    public static GlobalPos of(String dimension, BlockPos pos) { return new GlobalPos(dimension, pos); }
}
