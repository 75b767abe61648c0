/*
 * Each run adds a separate delay action of the given seconds to the board, alongside any actions
 * it already has.
 */
package app.board;

import app.actions.ActionStep;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * A pause on the board's action queue.
 */
public class WaitAction implements ActionStep {
    public final BoardActor<?> board;
    public final float seconds;

    public WaitAction(BoardActor<?> board, float seconds) {
        this.board = board;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        board.addAction(Actions.delay(seconds));
    }
}
