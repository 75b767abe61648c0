/*
 * Holds the offered opponent names in the list passed in, stored without copying.
 */
package app.players;

import java.util.List;

/**
 * The opponents the game offers; with a single one the menu has no New Game item in
 * one-player mode.
 */
public final class PlayerState {
    public final List<String> players;

    public PlayerState(List<String> players) {
        this.players = players;
    }
}
