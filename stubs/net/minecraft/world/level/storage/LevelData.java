// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.GlobalPos;

public interface LevelData {
    record RespawnData(GlobalPos globalPos, float yaw, float pitch) { }
}
