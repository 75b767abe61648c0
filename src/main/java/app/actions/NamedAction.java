/*
 * Wraps a Runnable as an Action: run delegates to the task, and toString returns name, so logs
 * print the name.
 */
package app.actions;

/**
 * A step that runs a task; the name tells it apart in logs.
 */
public class NamedAction implements Action {
    public final Runnable task;
    public final String name;

    public NamedAction(Runnable task, String name) {
        this.task = task;
        this.name = name;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return name;
    }
}
