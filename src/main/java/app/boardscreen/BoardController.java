/*
 * Tracks one selected cell and turns board input into move attempts. touchDown selects a cell, and
 * touchUp plays only when released on that same cell. Taps and the select key play at once, while
 * drags and flings move the selection. Every play clears the selection first, builds the move with
 * moves.moveAt, and returns the mover's answer.
 */
package app.boardscreen;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Coordinate;
import coordinates.CoordinateMapper;
import direction.Direction;
import engine.GameRules;
import moves.MoveGenerator;
import touch.TouchEvent;

import java.util.function.Predicate;

/**
 * Turns touches, taps and keys on the board into moves. A touch selects its cell; releasing on the
 * same cell, a tap, or the select key on a focused cell plays there. The mover takes the move
 * (the engine: refused when it is not a person's turn or the cell cannot take it).
 */
public class BoardController<COORD> implements CoordinateMapper<COORD> {
    public final GameRules rules;
    public final MoveGenerator<GomokuPieceMove> moves;
    /** Whether a drag onto another cell moves the selection there. */
    public final boolean dragToSelect;
    /**
     * The default refuses every move, so play returns false until a real mover is assigned.
     */
    public Predicate<GomokuPieceMove> mover = move -> false;
    /** The selected cell, or null. */
    public Cell selected;

    public BoardController(GameRules rules, MoveGenerator<GomokuPieceMove> moves, boolean dragToSelect) {
        this.rules = rules;
        this.moves = moves;
        this.dragToSelect = dragToSelect;
    }

    public void clearSelection() {
        selected = null;
    }

    @Override
    public void select(Coordinate coordinate) {
        // The coordinate must be a Cell, or this throws ClassCastException; null clears the
        // selection.
        selected = (Cell) coordinate;
    }

    /** A long press selects the cell without playing. */
    public void longPressCell(Object coordinate) {
        select((Coordinate) coordinate);
    }

    /** Plays at the cell; false when the move is refused or there is no cell. */
    public boolean play(Object coordinate) {
        if (coordinate == null) {
            return false;
        }
        // The selection is cleared before the move is tried, so it is gone even when mover
        // refuses.
        clearSelection();
        return mover.test(moves.moveAt((Cell) coordinate));
    }

    /** A tap (count taps, mouse button): plays at the cell. */
    @Override
    public void selectPiece(Coordinate coordinate, int count, boolean secondary, boolean drag) {
        // count, secondary and drag do not change the outcome; every tap plays at the cell.
        play(coordinate);
    }

    /** The select key on a focused cell (short or held): plays there, pieces being placed. */
    public void selectCell(Object coordinate, int pieceIndex, boolean held, boolean fromKeys) {
        play(coordinate);
    }

    @Override
    public void touchDown(Coordinate coordinate, TouchEvent event, boolean secondary) {
        select(coordinate);
    }

    /** Releasing on the cell that was touched plays there; elsewhere drops the selection. */
    @Override
    public void touchUp(Coordinate coordinate, TouchEvent event, boolean secondary) {
        // Down on cell A and up on A plays A; up on another cell, or off the board (null), only
        // clears the selection.
        if (coordinate != null && coordinate.equals(selected)) {
            play(coordinate);
        } else {
            clearSelection();
        }
    }

    /** A drag over the board moves the selection when dragging selects. */
    public void dragTo(Object coordinate) {
        // A null coordinate keeps the current selection.
        if (dragToSelect && coordinate != null) {
            select((Coordinate) coordinate);
        }
    }

    /** Moves the selection one cell (a fling), staying on the board. */
    @Override
    public void moveSelection(Direction direction) {
        // With nothing selected, a fling does nothing.
        if (selected == null) {
            return;
        }
        // Selected row 4, column 7 with a step of (1, 0) gives row 5, column 7.
        Cell next = Cell.of(selected.getRow() + direction.rowStep, selected.getColumn() + direction.columnStep);
        // Without rules or a game, the step is taken unchecked; otherwise a step off the board
        // leaves the selection where it was.
        if (rules == null || rules.game == null || rules.game.getBoard().getDimension().isValid(next)) {
            selected = next;
        }
    }

    /** Keys on a focused cell other than select are left to the stage's focus moves. */
    public void keyPressed(Object coordinate, int keycode) {
    }
}
