/*
 * The game type is accepted but not stored, so nothing can read it back.
 */
package app.holder;

import app.common.GameType;

/**
 * Holds the type of the game being played.
 */
public class GameHolder {
    public GameHolder(GameType gameType) {
    }
}
