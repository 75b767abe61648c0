/*
 * Parses the UTF-8 text that StateSerializer writes, line by line: the header, the settings via
 * SettingsText.read, then rows, columns and both clocks, then the moves, then optional extra info.
 * Any line it cannot use, and any exception from number or enum parsing, makes parse return null
 * rather than a partial state.
 */
package game;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.state.TwoPlayerBoardGameState;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import com.popoko.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a saved game written by StateSerializer; null for data that is not one.
 */
public class StateParser {

    @SuppressWarnings("rawtypes")
    public TwoPlayerBoardGameState parse(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            String[] lines = new String(data, StandardCharsets.UTF_8).split("\n", -1);
            if (lines.length < 4 || !lines[0].equals(StateSerializer.HEADER)) {
                return null;
            }
            TwoPlayerBoardGameSettings settings = SettingsText.read(lines[1]);
            if (settings == null) {
                return null;
            }
            // Example: '15 15 300000 300000' gives a 15 by 15 board and 300000 remaining
            // milliseconds for each side.
            String[] d = lines[2].split(" ");
            Dimension dimension = Dimension.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]));
            long first = Long.parseLong(d[2]);
            long second = Long.parseLong(d[3]);
            List<GomokuPieceMove> moves = new ArrayList<>();
            // trim drops the space the serializer leaves after the last move; an empty moves line
            // splits into one empty string, which is skipped below.
            for (String move : lines[3].trim().split(" ")) {
                if (move.isEmpty()) {
                    continue;
                }
                // '#' marks an initial seed, so '#42' gives initialSeed(42); anything else is
                // 'row,col', so '3,7' gives Cell.of(3, 7).
                if (move.startsWith("#")) {
                    moves.add(GomokuPieceMove.initialSeed(Integer.parseInt(move.substring(1))));
                } else {
                    String[] rc = move.split(",");
                    Cell cell = Cell.of(Integer.parseInt(rc[0]), Integer.parseInt(rc[1]));
                    // One cell outside the board's dimension rejects the whole save.
                    if (!dimension.isValid(cell)) {
                        return null;
                    }
                    moves.add(GomokuPieceMove.create(cell));
                }
            }
            String extra = lines.length > 4 ? lines[4] : "";
            return new TwoPlayerBoardGameState<>(settings, dimension, moves, extra,
                    new TwoPlayerImmutableTimeProfile(first, second));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
