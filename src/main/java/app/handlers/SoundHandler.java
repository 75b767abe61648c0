package app.handlers;

import callbacks.IndexedCallback;

/**
 * Handles a sound, then tells the callback.
 */
public final class SoundHandler {
    public final IndexedCallback callback;

    public SoundHandler(IndexedCallback callback) {
        this.callback = callback;
    }

    public void handle() {
        callback.a();
    }
}
