/*
 * ValueProvider specialised to a two-player board state over cells, dimensions and gomoku piece
 * moves.
 */
package app.di;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.state.TwoPlayerBoardGameState;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import values.ValueProvider;

public class GomokuStateHolder
        extends ValueProvider<TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>> {

    /**
     * The module argument is taken but never stored or used.
     */
    public GomokuStateHolder(PlaceholderModule module) {}
}
