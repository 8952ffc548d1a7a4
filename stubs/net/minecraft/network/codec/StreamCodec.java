// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    /**
     * Every factory returns null; Minecraft's build working codecs.
     */
    static <B, V> StreamCodec<B, V> unit(V value) { return null; }
    static <B, C, T> StreamCodec<B, C> composite(Object codec, Function<C, T> getter, Function<T, C> factory) { return null; }
    static <B, C, T1, T2, T3> StreamCodec<B, C> composite(Object codec1, Function<C, T1> getter1, Object codec2, Function<C, T2> getter2,
            Object codec3, Function<C, T3> getter3, Function3<T1, T2, T3, C> factory) { return null; }

    interface Function3<T1, T2, T3, R> { R apply(T1 t1, T2 t2, T3 t3); }
}
