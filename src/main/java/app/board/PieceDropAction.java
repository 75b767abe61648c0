/*
 * Queues a lift and a drop for one move's piece: up 10 units over 0.1 seconds, then down 10,
 * ending where it began.
 */
package app.board;

import app.actions.ActionStep;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Lifts the piece of a move and lets it drop back.
 */
public class PieceDropAction implements ActionStep {
    public final BoardActor<?> board;
    public final int index;

    public PieceDropAction(BoardActor<?> board, int index) {
        this.board = board;
        this.index = index;
    }

    @Override
    public void run() {
        // Looks the piece up by move index in the board content.
        Actor piece = board.content.pieces.get(index);
        // An index with no actor does nothing.
        if (piece != null) {
            piece.addAction(Actions.sequence(Actions.moveBy(0, 10, 0.1f), Actions.moveBy(0, -10, 0.1f)));
        }
    }
}
