package com.example.spawnpicker;

import com.example.spawnpicker.network.SpawnPickerNetworking;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.world.level.GameType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Entrypoint: holds new players in spectator until they choose. */
public class SpawnPickerMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("spawnpicker");
    public static Config config = new Config();
    private static final Map<UUID, GameType> ORIGINAL_GAME_MODES = new HashMap<>();

    /** Settings. */
    public static class Config {
        public boolean sendSpawnChatMessage = true;
    }

    @Override
    public void onInitialize() {
        SpawnPickerNetworking.registerServerPackets();

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            var player = handler.player;
            boolean gated = !PlayerSpawnState.hasChosen(server, player.getUUID());
            if (gated) {
                ORIGINAL_GAME_MODES.putIfAbsent(player.getUUID(), player.gameMode());
                player.setGameMode(GameType.SPECTATOR);
            }
            SpawnPickerNetworking.sendGatedStatus(player, gated);
        });
    }

    /** Returns and forgets the kept game mode; SURVIVAL when none is kept. */
    public static GameType consumeOriginalGameMode(UUID uuid) {
        GameType original = ORIGINAL_GAME_MODES.remove(uuid);
        return original != null ? original : GameType.SURVIVAL;
    }

    /** Asks for the world to be deleted on stop; not acted on yet. */
    public static void requestDeleteOnStop() {
    }
}
