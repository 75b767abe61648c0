package game;

import com.badlogic.gdx.Preferences;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Makes settings the current ones and keeps them as the last used ("last_settings").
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
        session.settings.set(settings);
        preferences.putString(KEY, SettingsText.write(settings));
        preferences.flush();
    }
}
