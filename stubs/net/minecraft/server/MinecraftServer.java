// Stand-in for Minecraft; main plays the host.
package net.minecraft.server;

import com.example.spawnpicker.SpawnPickerMod;
import com.example.spawnpicker.network.SpawnPickerPayloads;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    /**
     * Runs the task at once on the calling thread; Minecraft queues it for the server thread.
     */
    public void execute(Runnable task) { task.run(); }
    /**
     * Ignores the resource and always gives the relative folder world.
     */
    public Path getWorldPath(LevelResource resource) { return Path.of("world"); }

    public static void main(String[] args) throws Exception {
        new SpawnPickerMod().onInitialize();
        var server = new MinecraftServer();
        Files.createDirectories(server.getWorldPath(LevelResource.ROOT));
        var player = new ServerPlayer(new ServerLevel(server));
        ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(player.connection, null, server));
        for (int i = 0; i < args.length; i++) {
            var payload = args[i].equals("choose") ? new SpawnPickerPayloads.ChoosePayload(Double.parseDouble(args[++i]),
                    Double.parseDouble(args[++i]), Double.parseDouble(args[++i])) : new SpawnPickerPayloads.DeleteAndQuitPayload();
            ServerPlayNetworking.RECEIVERS.get(payload.type()).receive(payload, new ServerPlayNetworking.Context(server, player));
        }
    }
}
