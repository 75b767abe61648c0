/*
 * Each inner list of winningLines holds the cells of one line, so a single move can complete
 * several lines at once.
 */
package n2;

import com.popoko.serializable.tile.Cell;

import java.util.List;

/**
 * Result of a played move: its cell and the winning lines through it (empty when none).
 */
public final class MoveResult {
    public final List<List<Cell>> winningLines;

    public MoveResult(Cell cell, List<List<Cell>> winningLines) {
        this.winningLines = winningLines;
    }
}
