/*
 * Boolean flags on libGDX Preferences: an unset flag reads false, and set writes true and flushes
 * at once rather than waiting for a later flush.
 */
package app.boardscreen;

import com.badlogic.gdx.Preferences;

/**
 * One-time flags kept in the preferences ("tutorial_shown").
 */
public class PreferenceFlags {
    public final Preferences preferences;

    public PreferenceFlags(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean isSet(String flag) {
        return preferences.getBoolean(flag, false);
    }

    public void set(String flag) {
        preferences.putBoolean(flag, true);
        preferences.flush();
    }
}
