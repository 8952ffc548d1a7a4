package com.example.spawnpicker.network;

import com.example.spawnpicker.PlayerSpawnState;
import com.example.spawnpicker.SpawnPickerMod;

import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.LevelData;

/**
 * Server-side wiring: payload type registration + receivers.
 *
 * <p>On the "choose" packet we drop the player at the chosen position in the
 * player's current dimension, restore the original game mode, set the world
 * spawn to the chosen spot, and mark them as having chosen so the gate is lifted.
 */
public class SpawnPickerNetworking {
    /** Register the receivers once during mod init. */
    public static void registerServerPackets() {
        SpawnPickerPayloads.registerPayloadTypes();

        ServerPlayNetworking.registerGlobalReceiver(SpawnPickerPayloads.ChoosePayload.TYPE, (payload, context) ->
                context.server().execute(() ->
                        handleChoose(context.player(), payload.targetX(), payload.targetY(), payload.targetZ())));

        ServerPlayNetworking.registerGlobalReceiver(SpawnPickerPayloads.DeleteAndQuitPayload.TYPE, (payload, context) ->
                context.server().execute(() -> handleDeleteAndQuit(context.player())));
    }

    private static void handleChoose(ServerPlayer player, double targetX, double targetY, double targetZ) {
        ServerLevel world = player.level();
        if (PlayerSpawnState.hasChosen(world.getServer(), player.getUUID())) {
            return;
        }

        // Drop at the centre of the picked block column, keeping Y as sent,
        // in the player's current dimension.
        int worldX = (int) Math.floor(targetX);
        int worldZ = (int) Math.floor(targetZ);
        BlockPos landing = new BlockPos(worldX, (int) Math.floor(targetY), worldZ);

        try {
            player.teleportTo(world, worldX + 0.5, targetY, worldZ + 0.5, Set.of(), player.getYRot(), player.getXRot(), false);
        } catch (Exception e) {
            // Log and bail out without consuming the saved gamemode.
            SpawnPickerMod.LOGGER.warn("[IWannaSpawnThere] Teleport to chosen spot failed, leaving player in spectator", e);
            player.sendSystemMessage(Component.translatable("spawnpicker.picker.teleport_failed"));
            return;
        }

        // Restore the saved original gamemode.
        GameType original = SpawnPickerMod.consumeOriginalGameMode(player.getUUID());
        player.setGameMode(original);

        // Set the world spawn to the landing spot.
        world.setRespawnData(new LevelData.RespawnData(GlobalPos.of(world.dimension(), landing), player.getYRot(), 0.0F));

        if (SpawnPickerMod.config.sendSpawnChatMessage) {
            player.sendSystemMessage(Component.translatable("spawnpicker.picker.spawned_at", worldX, worldZ));
        }

        // Lift the gate and tell the client.
        PlayerSpawnState.markChosen(player.level().getServer(), player.getUUID());
        ServerPlayNetworking.send(player, new SpawnPickerPayloads.GatedStatusPayload(false));
    }

    private static void handleDeleteAndQuit(ServerPlayer player) {
        if (PlayerSpawnState.hasChosen(player.level().getServer(), player.getUUID())) {
            return;
        }
        // Queue the deletion for when the server stops.
        SpawnPickerMod.requestDeleteOnStop();
        // Disconnect the player.
        player.connection.disconnect(Component.translatable("spawnpicker.picker.deleted"));
    }

    /** Helper to push the gated flag to the client. */
    public static void sendGatedStatus(ServerPlayer player, boolean gated) {
        ServerPlayNetworking.send(player, new SpawnPickerPayloads.GatedStatusPayload(gated));
    }
}
