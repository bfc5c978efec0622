// Stand-in.
package org.bukkit.event.raid;

import java.util.List;
import org.bukkit.entity.Raider;

public class RaidSpawnWaveEvent {
    final List<Raider> raiders;
    public RaidSpawnWaveEvent(List<Raider> raiders) { this.raiders = raiders; }
    public List<Raider> getRaiders() { return raiders; }
}
