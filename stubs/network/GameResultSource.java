// Stand-in for the game server's result reporting: the result of the finished game as the server
// takes it, read from the engine (a win or loss of the side this device plays, or a tie).
package network;

import app.player.GameResult;
import app.player.NetworkPlayer;
import com.popoko.serializable.side.GameSide;
import engine.GameEngine;
import messages.ResultMessage;

import javax.inject.Provider;

public class GameResultSource {

    public final Provider<GameEngine> engineProvider;

    public GameResultSource(Provider<GameEngine> engineProvider) {
        this.engineProvider = engineProvider;
    }

    public ResultMessage getResult() {
        GameEngine<?, ?, ?> engine = engineProvider.get();
        GameSide winner = engine.getState().game.getStatus().getWinner();
        GameResult result = winner == null ? GameResult.TIE
                : engine.players.get(winner) instanceof NetworkPlayer ? GameResult.LOSS : GameResult.WIN;
        return new ResultMessage(engine.gameId, result);
    }
}
