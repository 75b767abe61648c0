package app.holder;

import app.common.GameType;

/**
 * Holds the type of the game being played.
 */
public class GameHolder {
    public final GameType gameType;

    public GameHolder(GameType gameType) {
        this.gameType = gameType;
    }
}
