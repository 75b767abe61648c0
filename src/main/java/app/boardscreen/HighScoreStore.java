/*
 * Wraps a libGDX Preferences instance; this class itself reads and writes nothing.
 */
package app.boardscreen;

import com.badlogic.gdx.Preferences;

/**
 * The game's preferences, where the coin balance is kept.
 */
public final class HighScoreStore {
    public final Preferences preferences;

    public HighScoreStore(Preferences preferences) {
        this.preferences = preferences;
    }
}
