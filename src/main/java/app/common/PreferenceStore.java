/*
 * Holds a libGDX Preferences instance as an immutable field and adds no reading or writing of its
 * own.
 */
package app.common;

import com.badlogic.gdx.Preferences;

/**
 * The game's stored preferences (libGDX preferences).
 */
public final class PreferenceStore {
    public final Preferences preferences;

    public PreferenceStore(Preferences preferences) {
        this.preferences = preferences;
    }
}
