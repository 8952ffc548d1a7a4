// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface PayloadTypeRegistry<B> {
    static <B> PayloadTypeRegistry<B> clientboundPlay() { return new PayloadTypeRegistry<>() { }; }
    static <B> PayloadTypeRegistry<B> serverboundPlay() { return clientboundPlay(); }
    /**
     * Ignores both arguments; Fabric registers the codec.
     */
    default void register(CustomPacketPayload.Type<?> type, Object codec) { }
}
