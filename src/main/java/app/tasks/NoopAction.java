/*
 * A single-instance enum Runnable whose run() returns at once.
 */
package app.tasks;

/**
 * Does nothing (an animation with no steps).
 */
public enum NoopAction implements Runnable {
    INSTANCE;

    @Override
    public void run() {
    }
}
