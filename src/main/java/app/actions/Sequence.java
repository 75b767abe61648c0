/*
 * Runs the varargs steps in array order on each call; with no steps, nothing runs.
 */
package app.actions;

/**
 * Steps one after the other.
 */
public class Sequence implements Action {
    public final ActionStep[] steps;

    public Sequence(ActionStep... steps) {
        this.steps = steps;
    }

    @Override
    public void run() {
        for (ActionStep step : steps) {
            step.run();
        }
    }
}
