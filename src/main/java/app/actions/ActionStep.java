/*
 * The single run() contract that every board step and composite action implements.
 */
package app.actions;

/**
 * One step of a board animation.
 */
public interface ActionStep {
    void run();
}
