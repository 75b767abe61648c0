/*
 * Implementations receive moves through applyMove in play order. undoMove takes back the latest
 * move, reset clears them all, and copy returns another tracker.
 */
package threat;

import app.piece.GomokuPiece;

import com.popoko.serializable.tile.Cell;

import java.util.List;

/**
 * Follows the moves of a game, in order, to tell which cells lie near them.
 */
public interface ThreatTracker {

    void applyMove(Cell cell, GomokuPiece piece);

    /**
     * Takes back the last move applied.
     */
    void undoMove();

    List<Cell> getThreatenedCells();

    void reset();

    ThreatTracker copy();
}
