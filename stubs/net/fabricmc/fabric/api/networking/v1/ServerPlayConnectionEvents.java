// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface ServerPlayConnectionEvents {
    /**
     * Only MinecraftServer.main fires it here.
     */
    Event<Join> JOIN = new Event<>();

    interface Join { void onPlayReady(ServerPlayer.Connection handler, Object sender, MinecraftServer server); }
}
