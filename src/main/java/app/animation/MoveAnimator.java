/*
 * Implementations call onDone once the move is shown, and callers continue from there.
 */
package app.animation;

/**
 * Shows a move on the board, then runs onDone.
 */
public interface MoveAnimator {
    void animate(MoveAnimation move, Runnable onDone);
}
