/*
 * Maps a chosen cell to one move of the game's move type MOVE.
 */
package moves;

import com.popoko.serializable.tile.Cell;

/**
 * The move a player makes by choosing a cell.
 */
public interface MoveGenerator<MOVE> {
    MOVE moveAt(Cell cell);
}
