/*
 * A Group holding the piece actors of one board. The pieces map links a move index to its actor,
 * and PieceDropAction looks pieces up there. positionPiece sizes a piece from the cell and the
 * cell metrics.
 */
package app.board;

import app.actors.PieceActor;
import app.layout.BoardData;
import app.model.BoardState;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.popoko.serializable.tile.Cell;
import mb.ScreenSize;

import java.util.HashMap;
import java.util.Map;

/**
 * The pieces of a drawn board: each piece actor by move index and by cell slot.
 */
public class BoardContent<P> extends Group {
    /** How pieces are drawn. */
    public static class Config {
        public final Label.LabelStyle pieceStyle;

        public Config(Label.LabelStyle pieceStyle) {
            this.pieceStyle = pieceStyle;
        }
    }

    public final Config config;
    public final BoardData data;
    /**
     * Keyed by move index; an index with no entry has no actor.
     */
    public final Map<Integer, Actor> pieces = new HashMap<>();
    public final BoardState state;

    public BoardContent(Config config, BoardData data, BoardState state) {
        this.config = config;
        this.data = data;
        this.state = state;
    }

    /** Puts the piece on the cell, row 0 at the bottom. */
    public void positionPiece(Cell cell, PieceActor<?> piece, ScreenSize metrics) {
        // Column 2, row 1 with 40 by 40 cells sets the bounds to (80, 40, 40, 40), so the piece
        // fills its whole cell.
        piece.setBounds(cell.getColumn() * metrics.width, cell.getRow() * metrics.height, metrics.width, metrics.height);
    }
}
