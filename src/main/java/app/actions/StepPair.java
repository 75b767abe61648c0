/*
 * A two-step Action; create builds the same thing as the constructor.
 */
package app.actions;

/**
 * An effect on the board: a first step, then a second, under a name.
 */
public class StepPair implements Action {
    public final ActionStep first;
    public final ActionStep second;

    public StepPair(ActionStep first, ActionStep second, String name) {
        this.first = first;
        this.second = second;
    }

    public static StepPair create(ActionStep first, ActionStep second, String name) {
        return new StepPair(first, second, name);
    }

    @Override
    public void run() {
        // first always finishes before second starts; if first throws, second does not run.
        first.run();
        second.run();
    }
}
