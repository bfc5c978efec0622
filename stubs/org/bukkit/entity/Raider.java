// Stand-in.
package org.bukkit.entity;

public class Raider extends Entity {
    public boolean patrolLeader;
    public void setPatrolLeader(boolean patrolLeader) { this.patrolLeader = patrolLeader; }
}
