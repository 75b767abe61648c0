// Stand-in for the remote opponent of a turn-based match (another player on the game server):
// answers each move with the computer's move and sends back the match data with it.
package gameservices;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.state.TwoPlayerBoardGameState;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import ai.MoveGenerator;
import app.gomoku.DefaultGomokuGame;
import game.GameState;

/**
 * Rebuilds the game on each call by replaying the parsed moves on a fresh game, asks the generator
 * for the side to move, and serializes the same state with that one reply appended.
 */
public final class AiOpponent implements UnaryOperator<byte[]> {
    public final Function<byte[], TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>> parser;
    public final Function<TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>, byte[]> serializer;
    public final Supplier<DefaultGomokuGame> newGame;
    public final MoveGenerator<GomokuPieceMove> generator;

    public AiOpponent(Function<byte[], TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>> parser,
                      Function<TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>, byte[]> serializer,
                      Supplier<DefaultGomokuGame> newGame, MoveGenerator<GomokuPieceMove> generator) {
        this.parser = parser;
        this.serializer = serializer;
        this.newGame = newGame;
        this.generator = generator;
    }

    /** Unreadable data, a finished game, or one with no move left, comes back unchanged. */
    @Override
    public byte[] apply(byte[] data) {
        TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove> state = parser.apply(data);
        if (state == null) {
            return data;
        }
        DefaultGomokuGame game = newGame.get();
        for (GomokuPieceMove move : state.getMoves()) {
            game.playMove(move);
        }
        if (game.getStatus().isOver()) {
            return data;
        }
        GomokuPieceMove reply = generator.generate(GameState.of(game), game.getCurrentSide(), state.getTimeProfile());
        if (reply == null) {
            return data;
        }
        List<GomokuPieceMove> moves = new ArrayList<>(state.getMoves());
        moves.add(reply);
        return serializer.apply(new TwoPlayerBoardGameState<>(state.getGameSettings(), state.getDimension(), moves,
                state.getExtraMovesInfo(), state.getTimeProfile()));
    }
}
