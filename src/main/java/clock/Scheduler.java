/*
 * Keeps a running time advanced by update and a list of tasks with absolute due times. Due tasks
 * are collected, removed from the list and only then run, so a task may schedule new ones, as
 * MatchDriver's tick does, without disturbing the loop.
 */
package clock;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks on the game thread after a delay in seconds. The listener calls update with each
 * frame's time; a task runs in the first update at or after its time.
 */
public class Scheduler {
    private static final class Entry {
        final Runnable task;
        final float time;

        Entry(Runnable task, float time) {
            this.task = task;
            this.time = time;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private float now;

    public void schedule(Runnable task, float delaySeconds) {
        // The due time is relative to the time after the last update, so a task scheduled between
        // frames counts from that frame.
        entries.add(new Entry(task, now + delaySeconds));
    }

    public void update(float delta) {
        now += delta;
        List<Entry> due = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.time <= now) {
                due.add(entry);
            }
        }
        // Removing before running means a task that schedules itself again keeps only its new
        // entry, and a task added with zero delay runs on the next update, not this one.
        entries.removeAll(due);
        for (Entry entry : due) {
            entry.task.run();
        }
    }
}
