/*
 * It cannot be instantiated; it only carries the Callback interface for sound notices.
 */
package app.audio;

/**
 * The game's audio; its Callback is told when a sound has been handled.
 */
public final class AudioManager {
    private AudioManager() {
    }

    /** Told when a sound has been handled. */
    public interface Callback {
        void onSound();
    }
}
