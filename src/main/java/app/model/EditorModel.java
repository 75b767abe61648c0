/*
 * Board editor state for Gomoku: a new editable board of the given dimension, the chosen palette
 * piece, and the piece set store used to name textures. Each side offers exactly one piece, and
 * the palette is laid out in 2 columns in landscape and 4 in portrait.
 */
package app.model;

import app.state.EditableBoardState;

import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Dimension;

import events.Event;
import events.EventBus;
import storage.PieceSetStore;

import java.util.Collections;
import java.util.List;

/**
 * The board editor's state: the position, the palette piece chosen (null: none, a touch removes),
 * and the pieces each side's palette offers (piece id 0 for the first side, 1 for the second).
 */
public final class EditorModel {
    public final EditableBoardState board;
    public final EventBus<Event> eventBus;
    public final PieceSetStore pieceSets;
    public Integer selectedPiece;

    public EditorModel(Dimension dimension, EventBus<Event> eventBus, PieceSetStore pieceSets) {
        this.board = new EditableBoardState(dimension);
        this.eventBus = eventBus;
        this.pieceSets = pieceSets;
    }

    public List<Integer> getPieces(GameSide side) {
        // Any side other than FIRST gets piece 1.
        return Collections.singletonList(side == GameSide.FIRST ? 0 : 1);
    }

    /** The piece's image in the chosen piece set, e.g. "GomokuFirst.png" for the unnamed set. */
    public String getTexturePath(int piece) {
        // Any piece other than 0 maps to the second image, and the selected set name is appended
        // as it is, just before ".png".
        return (piece == 0 ? "GomokuFirst" : "GomokuSecond") + pieceSets.selected + ".png";
    }

    /** Gomoku has no extra editor action (such as a pass). */
    public boolean hasExtraAction() {
        return false;
    }

    public void runExtraAction() {
    }

    public int getLandscapeColumns() {
        return 2;
    }

    public int getPortraitColumns() {
        return 4;
    }
}
