// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public record ServerLevel(MinecraftServer getServer) {
    public String dimension() { return "minecraft:overworld"; }
    /**
     * Only prints; Minecraft sets the spawn.
     */
    public void setRespawnData(LevelData.RespawnData data) { System.out.println("World spawn " + data.globalPos()); }
}
