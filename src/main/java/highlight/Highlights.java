/*
 * Immutable holder of the winning cells and the last move's coordinate, which may be null.
 */
package highlight;

import java.util.Collections;
import java.util.List;

/**
 * The cells the board marks: the winning lines and the last move.
 */
public class Highlights<TYPE, COORD, DIM> {
    /**
     * NONE has no winning cells and no last move, and its empty list cannot be changed.
     */
    public static final Highlights<Object, Object, Object> NONE = new Highlights<>(Collections.emptyList(), null);

    public final List<COORD> winningCells;
    public final COORD lastMove;

    public Highlights(List<COORD> winningCells, COORD lastMove) {
        this.winningCells = winningCells;
        this.lastMove = lastMove;
    }
}
