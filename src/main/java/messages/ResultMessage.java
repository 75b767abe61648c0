/*
 * Holds the local player's GameResult for the game server, as GameResultSource builds it.
 */
package messages;

import app.player.GameResult;

/**
 * The outcome of a finished game as it goes to the game server, seen from the local player.
 */
public final class ResultMessage {
    public final GameResult result;

    public ResultMessage(String gameId, GameResult result) {
        this.result = result;
    }
}
