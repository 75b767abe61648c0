/*
 * Keeps incremental per-cell summaries of a gomoku board. threatsOne counts, for each cell, the
 * stones placed within two steps of it along each direction in Direction.ALL. Four pattern grids
 * pack, for each cell, the states of the eight cells around it on one line into two-bit slots.
 * applyMove and undoMove update both through a history stack, so moves must be undone in reverse
 * order of play.
 */
package app.board;

import app.indexing.IndexUtils;
import cells.CellUtils;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import geometry.Direction;
import app.grid.IntGrid;
import app.piece.GomokuPiece;
import threat.CellState;
import threat.ThreatTracker;

import java.util.ArrayList;
import java.util.List;

public class LineThreatTracker implements ThreatTracker {

    public final Dimension dimension;
    public final IntGrid threatsOne;
    public final IntGrid upThreats;
    public final IntGrid rightThreats;
    public final IntGrid upRightThreats;
    public final IntGrid downRightThreats;

    /**
     * Cells in play order; undoMove takes the last entry as the move to reverse.
     */
    public final List<Cell> history;

    public LineThreatTracker(Dimension dimension) {
        this.dimension = dimension;
        threatsOne = new IntGrid(dimension);
        upThreats = new IntGrid(dimension);
        rightThreats = new IntGrid(dimension);
        upRightThreats = new IntGrid(dimension);
        downRightThreats = new IntGrid(dimension);
        history = new ArrayList<>();
        // Fills every pattern with FREE or OUTSIDE slots before any move is applied.
        initPatterns();
    }

    public LineThreatTracker(LineThreatTracker rhs) {
        dimension = rhs.dimension;
        threatsOne = new IntGrid(rhs.threatsOne);
        upThreats = new IntGrid(rhs.upThreats);
        rightThreats = new IntGrid(rhs.rightThreats);
        upRightThreats = new IntGrid(rhs.upRightThreats);
        downRightThreats = new IntGrid(rhs.downRightThreats);
        // A new list, so moves applied to the copy do not change rhs's history.
        history = new ArrayList<>(rhs.history);
    }

    @Override
    public void undoMove() {
        // Throws if nothing has been applied. The counts are reversed with delta -1, and the
        // cell's slot in its neighbours' patterns goes back to FREE.
        Cell cell = history.remove(history.size() - 1);
        updateCounts(cell, -1);
        CellState state = CellState.FREE;
        updateAllDirections(cell, state.ordinal());
    }

    @Override
    public void applyMove(Cell cell, GomokuPiece stone) {
        history.add(cell);
        updateCounts(cell, 1);
        CellState state = stone == GomokuPiece.FIRST ? CellState.FIRST :
                stone == GomokuPiece.SECOND ? CellState.SECOND : null;

        updateAllDirections(cell, state.ordinal());
    }

    @Override
    public List<Cell> getThreatenedCells() {
        List<Cell> cells = new ArrayList<>();
        // Scans the whole board; a cell qualifies while at least one stone lies within two steps
        // of it on a line.
        for (Cell cell : dimension) {
            if (threatsOne.getValue(cell) > 0) {
                cells.add(cell);
            }
        }
        return cells;
    }

    // TODO make this in parallel
    public final void updateCounts(Cell cell, int delta) {
        for (Direction d : Direction.ALL) {
            // Starts two steps back so the walk covers offsets -2 to 2. The centre itself is
            // skipped and off-board cells are ignored, so near an edge fewer cells change.
            Cell current = CellUtils.step(d.stepper.times(-2), cell);
            for (int k = -2; k <= 2; k++) {
                if (dimension.isValid(current) && k != 0) {
                    threatsOne.values[IndexUtils.indexOf(current, threatsOne.dimension)] += delta;
                }
                current = CellUtils.step(d.stepper, current);
            }
        }
    }

    // Each pattern holds the states of the four cells on either side of a cell along one direction
    public final void initPatterns() {
        computeDirection(Direction.UP, upThreats);
        computeDirection(Direction.RIGHT, rightThreats);
        computeDirection(Direction.UP_RIGHT, upRightThreats);
        computeDirection(Direction.DOWN_RIGHT, downRightThreats);
    }

    public final void computeDirection(Direction direction, IntGrid threats) {
        for (Cell cell : dimension) {
            // Starts five steps back because the loop steps before it reads, so the first cell
            // examined sits at offset -4.
            Cell current = CellUtils.step(direction.stepper.times(-5), cell);
            int pattern = 0;
            for (int k = -4; k <= 4; k++) {
                current = CellUtils.step(direction.stepper, current);
                if (k == 0) {
                    continue;
                }

                // All eight slots are written into a pattern that starts at 0. Offsets -4 to -1 go
                // in bits 0-7 and 1 to 4 in bits 8-15, two bits each; offset 2, for example, lands
                // in bits 10 and 11.
                if (!dimension.isValid(current)) {
                    CellState state = CellState.OUTSIDE;
                    pattern = PatternEncoder.setPatternSlot(pattern, k, state.ordinal());
                } else {
                    CellState state = CellState.FREE;
                    pattern = PatternEncoder.setPatternSlot(pattern, k, state.ordinal());
                }
            }

            threats.values[IndexUtils.indexOf(cell, threats.dimension)] = pattern;
        }
    }

    // Seen from a neighbour at offset k, the changed cell sits at offset -k
    public final void updateAllDirections(Cell cell, int code) {
        updateDirection(Direction.UP, upThreats, cell, code);
        updateDirection(Direction.RIGHT, rightThreats, cell, code);
        updateDirection(Direction.UP_RIGHT, upRightThreats, cell, code);
        updateDirection(Direction.DOWN_RIGHT, downRightThreats, cell, code);
    }

    public final void updateDirection(Direction direction, IntGrid threats, Cell cell, int code) {
        Cell current = CellUtils.step(direction.stepper.times(-5), cell);
        for (int k = -4; k <= 4; k++) {
            current = CellUtils.step(direction.stepper, current);
            if (k == 0 || !dimension.isValid(current)) {
                continue;
            }
            // Only the slot for the changed cell is rewritten. For example, the neighbour three
            // steps forward (k = 3) gets slot -3 set to code and keeps its other seven slots.
            int pattern = threats.getValue(current);
            pattern = PatternEncoder.setPatternSlot(pattern, -k, code);
            threats.values[IndexUtils.indexOf(current, threats.dimension)] = pattern;
        }
    }

    @Override
    public void reset() {
        history.clear();
        threatsOne.fill(0);
        upThreats.fill(0);
        rightThreats.fill(0);
        downRightThreats.fill(0);
        upRightThreats.fill(0);
        initPatterns();
    }

    @Override
    public ThreatTracker copy() {
        return new LineThreatTracker(this);
    }
}
