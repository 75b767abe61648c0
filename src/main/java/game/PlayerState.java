/*
 * Single mutable slot that GameLoader fills from the engine each time a game starts.
 */
package game;

import app.player.Player;

/**
 * The player whose turn it is in the game in play; null before a game starts.
 */
public class PlayerState {
    public Player current;
}
