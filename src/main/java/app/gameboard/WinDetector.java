/*
 * Static helper that, from one cell, walks back along each direction to the first cell of its run
 * of equal pieces and then forward to collect the run. It uses only PieceBoard reads,
 * Direction.ALL and CellUtils.step, so it works on a board of any size.
 */
package app.gameboard;

import cells.CellUtils;

import com.popoko.serializable.tile.Cell;

import geometry.Direction;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the lines of equal pieces through a cell.
 */
public final class WinDetector {

    private WinDetector() {
    }

    /**
     * For each of the four line directions, the whole run of cells holding the same piece as the
     * given cell, in order, when it is at least length long. Empty when the cell is empty or no
     * run is long enough.
     */
    public static <PIECE> List<List<Cell>> findWinningLines(PieceBoard<PIECE> board, Cell cell,
            int length) {
        List<List<Cell>> lines = new ArrayList<>();
        PIECE piece = board.getPiece(cell);
        if (piece == null) {
            return lines;
        }
        for (Direction d : Direction.ALL) {
            Cell start = cell;
            // Stepping by the negated stepper walks backwards; the loop stops at the edge or at
            // the first empty or different cell.
            Cell previous = CellUtils.step(d.stepper.times(-1), start);
            while (board.isInBounds(previous) && piece.equals(board.getPiece(previous))) {
                start = previous;
                previous = CellUtils.step(d.stepper.times(-1), start);
            }
            List<Cell> line = new ArrayList<>();
            for (Cell current = start;
                    board.isInBounds(current) && piece.equals(board.getPiece(current));
                    current = CellUtils.step(d.stepper, current)) {
                line.add(current);
            }
            // For example, with length 5 a row of six equal stones is returned whole, all six
            // cells.
            if (line.size() >= length) {
                lines.add(line);
            }
        }
        return lines;
    }
}
