package com.example.spawnpicker.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Custom payload records.
 *
 * <p><b>gated_status</b> — clientbound payload server→client. Tells
 * the client whether it's still held in the picker.
 *
 * <p><b>choose</b> — serverbound payload carrying the target position the
 * player picked.
 *
 * <p><b>delete_and_quit</b> — serverbound payload asking the server to delete
 * the world on stop and disconnect the player.
 */
public class SpawnPickerPayloads {
    /** Server → client. Sent as false once the player has been moved to the chosen spot. */
    public record GatedStatusPayload(boolean gated) implements CustomPacketPayload {
        public static final Type<GatedStatusPayload> TYPE = new Type<>(
                Identifier.fromNamespaceAndPath("spawnpicker", "gated_status")
        );

        public static final StreamCodec<FriendlyByteBuf, GatedStatusPayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, GatedStatusPayload::gated,
                GatedStatusPayload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /** Client → server. Picked target position. */
    public record ChoosePayload(double targetX, double targetY, double targetZ) implements CustomPacketPayload {
        public static final Type<ChoosePayload> TYPE = new Type<>(
                Identifier.fromNamespaceAndPath("spawnpicker", "choose")
        );

        public static final StreamCodec<FriendlyByteBuf, ChoosePayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.DOUBLE, ChoosePayload::targetX,
                ByteBufCodecs.DOUBLE, ChoosePayload::targetY,
                ByteBufCodecs.DOUBLE, ChoosePayload::targetZ,
                ChoosePayload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /** Client → server. Empty payload. */
    public record DeleteAndQuitPayload() implements CustomPacketPayload {
        public static final Type<DeleteAndQuitPayload> TYPE = new Type<>(
                Identifier.fromNamespaceAndPath("spawnpicker", "delete_and_quit")
        );

        public static final StreamCodec<FriendlyByteBuf, DeleteAndQuitPayload> CODEC = StreamCodec.unit(new DeleteAndQuitPayload());

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    public static void registerPayloadTypes() {
        PayloadTypeRegistry<RegistryFriendlyByteBuf> s2c = PayloadTypeRegistry.clientboundPlay();
        s2c.register(GatedStatusPayload.TYPE, GatedStatusPayload.CODEC);

        PayloadTypeRegistry<RegistryFriendlyByteBuf> c2s = PayloadTypeRegistry.serverboundPlay();
        c2s.register(ChoosePayload.TYPE, ChoosePayload.CODEC);
        c2s.register(DeleteAndQuitPayload.TYPE, DeleteAndQuitPayload.CODEC);
    }
}
