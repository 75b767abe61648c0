/*
 * Writes a game as UTF-8 text in the line order StateParser reads: HEADER, the SettingsText line,
 * 'rows columns firstMillis secondMillis', the moves separated by spaces, and the extra info. The
 * no-argument form asks the supplier at each call, so it writes whatever game is current at that
 * moment.
 */
package game;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.state.TwoPlayerBoardGameState;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import com.popoko.serializable.timecontrol.TimeProfile;

import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/**
 * Writes a game as text: the settings, the dimension and clocks, the moves ("row,col", "#seed").
 * serialize() writes the game now in play.
 */
public class StateSerializer {
    public static final String HEADER = "tictactoe-1";

    public final Supplier<TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>> current;

    public StateSerializer(Supplier<TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>> current) {
        this.current = current;
    }

    public byte[] serialize() {
        return serialize(current.get());
    }

    public static byte[] serialize(TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove> state) {
        TimeProfile time = state.getTimeProfile();
        StringBuilder text = new StringBuilder(HEADER).append('\n');
        text.append(SettingsText.write(state.getGameSettings())).append('\n');
        text.append(state.getDimension().getNumberOfRows()).append(' ').append(state.getDimension().getNumberOfColumns())
                .append(' ').append(time.getRemainingMillis(GameSide.FIRST))
                .append(' ').append(time.getRemainingMillis(GameSide.SECOND)).append('\n');
        // Every move is followed by a space, as in '#5 1,2 0,0 ', and the parser's trim removes
        // the last one.
        for (GomokuPieceMove move : state.getMoves()) {
            if (move.isInitialSeed()) {
                text.append('#').append(move.getInitialSeed()).append(' ');
            } else {
                text.append(move.getCell().getRow()).append(',').append(move.getCell().getColumn()).append(' ');
            }
        }
        // Null extra info is written as an empty last line, which the parser gives back as an
        // empty string.
        text.append('\n').append(state.getExtraMovesInfo() == null ? "" : state.getExtraMovesInfo());
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
