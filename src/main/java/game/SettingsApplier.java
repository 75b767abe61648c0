/*
 * Replaces the session's settings, posts SettingsEvent.CHANGED on the session bus only when the
 * new settings differ by equals, and always saves them as text under KEY, flushed at once.
 */
package game;

import com.badlogic.gdx.Preferences;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import events.Event;
import modes.SettingsEvent;

/**
 * Makes settings the current ones and keeps them as the last used ("last_settings"); a change is
 * posted (SettingsEvent.CHANGED).
 */
public class SettingsApplier {
    public static final String KEY = "last_settings";

    public final GameSession<?, ?, ?, ?> session;
    public final Preferences preferences;

    public SettingsApplier(GameSession<?, ?, ?, ?> session, Preferences preferences) {
        this.session = session;
        this.preferences = preferences;
    }

    /** restart: the same settings again. */
    public void apply(TwoPlayerBoardGameSettings settings, boolean restart) {
        // Compared before the set below, because afterwards the session would always hold an equal
        // value and no change would ever be posted.
        boolean changed = !settings.equals(session.settings.get());
        session.settings.set(settings);
        if (changed) {
            session.eventBus.post(new Event(SettingsEvent.CHANGED));
        }
        preferences.putString(KEY, SettingsText.write(settings));
        preferences.flush();
    }
}
