package app.actions;

/**
 * A board animation made of steps.
 */
public interface Action extends ActionStep {
}
