// Stand-in for Minecraft.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
    /**
     * Both null, unlike Minecraft's codecs.
     */
    StreamCodec<Object, Boolean> BOOL = null;
    StreamCodec<Object, Double> DOUBLE = null;
}
