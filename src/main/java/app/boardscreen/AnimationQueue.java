/*
 * Immutable settings that only store whether animations run, the queue capacity, and whether a new
 * move skips running ones.
 */
package app.boardscreen;

/**
 * How board animations queue: whether they run, how many may wait, and whether a new move skips
 * the ones still running.
 */
public class AnimationQueue {
    public final boolean enabled;
    public final int capacity;
    public final boolean skipRunning;

    public AnimationQueue(boolean enabled, int capacity, boolean skipRunning) {
        this.enabled = enabled;
        this.capacity = capacity;
        this.skipRunning = skipRunning;
    }
}
