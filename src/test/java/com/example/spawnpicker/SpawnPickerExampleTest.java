/*
 * Runs the example host in its own JVM inside a temporary folder and matches what it prints; both
 * runs share that folder, so the second run sees the marker file the first one left.
 */
package com.example.spawnpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the example in a new folder and reads what it prints. */
public class SpawnPickerExampleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String run(String... args) throws Exception {
        var builder = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.minecraft.server.MinecraftServer");
        builder.command().addAll(List.of(args));
        return new String(builder.directory(folder.getRoot()).start().getInputStream().readAllBytes());
    }

    @Test
    public void chooseLiftsTheGateOnlyWhereTheMoveWorksAndForGood() throws Exception {
        // 4e7 is past the teleport limit, so the first choose fails and the player stays gated;
        // 10.7 and -3.2 become block 10, -4, entered at its centre 10.5, -3.5.
        assertTrue(run("choose", "4e7", "64", "0", "choose", "10.7", "64", "-3.2").matches("Game mode SPECTATOR\n.*=true]\nChat: .*teleport_failed.*\n"
                + "Teleport to 10.5 64.0 -3.5\nGame mode CREATIVE\n.*overworld.*=10, y=64, z=-4.*\n.*spawned_at, args=\\[10, -4]]\n.*=false]\n"));
        // Already chosen, so the player joins ungated and the choose and delete print nothing.
        assertEquals("To client: GatedStatusPayload[gated=false]\n", run("choose", "50", "64", "50", "delete"));
    }
}
