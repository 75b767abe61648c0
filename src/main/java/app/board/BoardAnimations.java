/*
 * A namespace for the Step interface; it cannot be instantiated.
 */
package app.board;

/**
 * The board's animations, run step by step.
 */
public final class BoardAnimations {
    private BoardAnimations() {
    }

    /** One step of an animation. */
    public interface Step {
        void run();
    }
}
