/*
 * Records purchases as boolean preferences: owns reads a key that defaults to false, and add sets
 * it true and flushes straight away so the purchase is written out.
 */
package fg;

import com.badlogic.gdx.Preferences;

/**
 * The record of bought items, kept in preferences (one true flag per key).
 */
public final class Clock {
    public final Preferences preferences;

    public Clock(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean owns(String key) {
        return preferences.getBoolean(key, false);
    }

    public void add(String key) {
        preferences.putBoolean(key, true);
        preferences.flush();
    }
}
