/*
 * Runs every step in list order within one run call; an empty list does nothing.
 */
package app.actions;

import java.util.List;

/**
 * Steps that run together.
 */
public class Parallel implements Action {
    public final List<? extends ActionStep> steps;

    public Parallel(List<? extends ActionStep> steps) {
        this.steps = steps;
    }

    @Override
    public void run() {
        for (ActionStep step : steps) {
            step.run();
        }
    }
}
