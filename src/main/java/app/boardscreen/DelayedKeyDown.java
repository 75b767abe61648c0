/*
 * Scheduled task that sends a key press to the board screen again, but only while the screen still
 * marks a key as held and the input system reports that key down.
 */
package app.boardscreen;

import com.badlogic.gdx.Gdx;

/**
 * While the key is still held, it counts as pressed again (the key repeat); KeyHoldTask's twin.
 */
public final class DelayedKeyDown implements Runnable {
    public final BoardScreen<?, ?, ?, ?> owner;
    public final int keyCode;
    public final boolean first;

    public DelayedKeyDown(BoardScreen<?, ?, ?, ?> owner, int keyCode, boolean first) {
        this.owner = owner;
        this.keyCode = keyCode;
        this.first = first;
    }

    @Override
    public void run() {
        // Gdx.input is checked for null, so the task does nothing if it runs without an input
        // backend.
        if (owner.keyHeld && Gdx.input != null && Gdx.input.isKeyPressed(keyCode)) {
            owner.handleKeyDown(keyCode, false);
        }
    }
}
