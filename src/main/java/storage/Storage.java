package storage;

import com.badlogic.gdx.Preferences;

/**
 * Stored data, kept in libGDX preferences.
 */
public final class Storage {
    public Storage(Preferences preferences) {
    }
}
