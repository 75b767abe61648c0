/*
 * Thin wrapper over libGDX Preferences for long values.
 */
package storage;

import com.badlogic.gdx.Preferences;

/**
 * Stored data, kept in libGDX preferences.
 */
public final class Storage {
    public final Preferences preferences;

    public Storage(Preferences preferences) {
        this.preferences = preferences;
    }

    public long getLong(String key) {
        // A key that was never written reads as 0, so a missing value looks the same as a stored
        // zero.
        return preferences.getLong(key, 0L);
    }

    /** Keeps the value at once. */
    public void putLong(String key, long value) {
        preferences.putLong(key, value);
        // Flushing on every put persists each value immediately, one write per call.
        preferences.flush();
    }
}
