package app.engine;

import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.tile.DimensionType;

/**
 * A game played with moves of one type.
 */
public interface Game<MOVE extends PieceMove> {

    /** Makes a new game on a board of the dimension. */
    interface Factory {
        <DIM extends DimensionType, MOVE extends PieceMove> Game<MOVE> create(DIM dimension);
    }
}
