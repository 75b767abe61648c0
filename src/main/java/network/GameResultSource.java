/*
 * Reads the current engine's winner and maps it to WIN, LOSS or TIE for the game server.
 */
package network;

import app.player.GameResult;
import app.player.HumanPlayer;
import com.popoko.serializable.side.GameSide;
import engine.GameEngine;
import messages.ResultMessage;

import javax.inject.Provider;

/**
 * The result of the finished game, read from the engine and seen from this device: a win when a
 * player at this device won, a loss when the computer or the network opponent did, else a tie.
 */
public class GameResultSource {

    public final Provider<GameEngine> engineProvider;

    public GameResultSource(Provider<GameEngine> engineProvider) {
        this.engineProvider = engineProvider;
    }

    public ResultMessage getResult() {
        // The engine is fetched on each call, so the result reflects the game in play at that
        // moment.
        GameEngine<?, ?, ?> engine = engineProvider.get();
        GameSide winner = engine.getState().game.getStatus().getWinner();
        // No winner means TIE; otherwise the winning side's player decides: a HumanPlayer gives
        // WIN and any other player type gives LOSS. For example, in two-player mode both sides are
        // human, so every win counts as WIN.
        GameResult result = winner == null ? GameResult.TIE
                : engine.players.get(winner) instanceof HumanPlayer ? GameResult.WIN : GameResult.LOSS;
        return new ResultMessage(engine.gameId, result);
    }
}
