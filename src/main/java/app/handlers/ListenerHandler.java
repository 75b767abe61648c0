/*
 * Adapts any Runnable into a handler by delegating run directly, adding no behaviour or error
 * handling.
 */
package app.handlers;

/**
 * A listener's handler: runs its action.
 */
public final class ListenerHandler implements Runnable {
    public final Runnable action;

    public ListenerHandler(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
