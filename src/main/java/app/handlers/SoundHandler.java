/*
 * Takes the indexed audio callback but keeps no reference to it.
 */
package app.handlers;

import callbacks.IndexedCallback;

/**
 * The handler AudioProvider makes around the audio callback.
 */
public final class SoundHandler {
    public SoundHandler(IndexedCallback callback) {
    }
}
