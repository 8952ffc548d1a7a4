package com.example.spawnpicker;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

/** Remembers who has chosen a spawn, by a small file for each player in the world folder. */
public class PlayerSpawnState {
    /** Whether the player has chosen a spawn in this world. */
    public static boolean hasChosen(MinecraftServer server, UUID uuid) {
        return Files.exists(file(server, uuid));
    }

    /** Records that the player has chosen a spawn. */
    public static void markChosen(MinecraftServer server, UUID uuid) {
        try {
            Files.writeString(file(server, uuid), "");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file(MinecraftServer server, UUID uuid) {
        return server.getWorldPath(LevelResource.ROOT).resolve("spawnpicker_chosen_" + uuid);
    }
}
