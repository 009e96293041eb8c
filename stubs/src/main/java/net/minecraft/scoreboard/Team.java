// Stand-in for the game's Team: a scoreboard team (no entity is on one here).
package net.minecraft.scoreboard;

public abstract class Team {
}
