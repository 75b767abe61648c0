/*
 * Snapshot of a game for storing: its settings, board shape, move list, extra move data and both
 * clocks. The constructor copies the move list and freezes the given time profile into an
 * immutable one, so later play on a running clock does not change the snapshot.
 */
package com.popoko.serializable.state;

import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.DimensionType;
import com.popoko.serializable.timecontrol.TimeProfile;
import com.popoko.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved game: its settings, board, the moves played, extra move data, and both clocks.
 */
public final class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    private final TwoPlayerBoardGameSettings gameSettings;
    private final DIM dimension;
    private final List<MOVE> moves;
    private final String extraMovesInfo;
    private final TwoPlayerImmutableTimeProfile timeProfile;

    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings gameSettings, DIM dimension,
            List<MOVE> moves, String extraMovesInfo, TimeProfile timeProfile) {
        this.gameSettings = gameSettings;
        this.dimension = dimension;
        // A new ArrayList, so changes to the caller's list after construction are not seen;
        // getMoves returns this copy itself, and callers can still change it.
        this.moves = new ArrayList<>(moves);
        this.extraMovesInfo = extraMovesInfo;
        // Reads each side's remaining millis once, at construction; a null timeProfile makes this
        // throw NullPointerException.
        this.timeProfile = new TwoPlayerImmutableTimeProfile(
                timeProfile.getRemainingMillis(GameSide.FIRST),
                timeProfile.getRemainingMillis(GameSide.SECOND));
    }

    public TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public DIM getDimension() {
        return dimension;
    }

    public List<MOVE> getMoves() {
        return moves;
    }

    public String getExtraMovesInfo() {
        return extraMovesInfo;
    }

    public TimeProfile getTimeProfile() {
        return timeProfile;
    }
}
