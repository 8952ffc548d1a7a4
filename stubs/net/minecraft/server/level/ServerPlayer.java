// Stand-in for Minecraft: a player who joins in CREATIVE.
package net.minecraft.server.level;

import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameType;

public class ServerPlayer {
    public final Connection connection = new Connection();
    private final ServerLevel level;
    private GameType gameMode = GameType.CREATIVE;

    public ServerPlayer(ServerLevel level) { this.level = level; }
    public ServerLevel level() { return level; }
    /**
     * Fixed id; Minecraft gives each player its own.
     */
    public UUID getUUID() { return new UUID(0, 1); }
    public float getYRot() { return 0; }
    public float getXRot() { return 0; }
    public GameType gameMode() { return gameMode; }
    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; System.out.println("Game mode " + gameMode); }
    public void sendSystemMessage(Component message) { System.out.println("Chat: " + message); }

    public void teleportTo(ServerLevel level, double x, double y, double z, Set<?> relatives, float yRot, float xRot, boolean resetCamera) {
        // Throws past a fixed limit and otherwise only prints; Minecraft moves the player.
        if (Math.abs(x) > 29_999_984 || Math.abs(z) > 29_999_984) throw new IllegalArgumentException("border");
        System.out.println("Teleport to " + x + " " + y + " " + z);
    }

    public class Connection {
        public final ServerPlayer player = ServerPlayer.this;
        public void disconnect(Component reason) { System.out.println("Disconnected: " + reason); }
    }
}
