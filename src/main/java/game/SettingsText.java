/*
 * Turns settings into five '|'-separated fields and back; read parses what write produces, and an
 * absent side, difficulty, time or custom value is written as an empty field and read back as
 * null.
 */
package game;

import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;

/**
 * Game settings as one line of text: "type|side|difficulty|time|custom" (empty for none).
 */
public final class SettingsText {

    private SettingsText() {}

    public static String write(TwoPlayerBoardGameSettings s) {
        return s.getType() + "|" + name(s.getHumanSide()) + "|" + name(s.getDifficulty()) + "|"
                + name(s.getTimeConstraints()) + "|" + (s.getCustomSettings() == null ? "" : s.getCustomSettings());
    }

    /** The settings written by write; null for other text. */
    public static TwoPlayerBoardGameSettings read(String text) {
        if (text == null) {
            return null;
        }
        try {
            // The -1 limit keeps trailing empty fields, so settings with only type and side,
            // written as '<type>|FIRST|||', still split into five parts rather than two.
            String[] s = text.split("\\|", -1);
            return new TwoPlayerBoardGameSettings(GameSettingsType.valueOf(s[0]),
                    s[1].isEmpty() ? null : GameSide.valueOf(s[1]), s[2].isEmpty() ? null : AIDifficulty.valueOf(s[2]),
                    s[3].isEmpty() ? null : TimeConstraints.valueOf(s[3]), s[4].isEmpty() ? null : s[4]);
        } catch (RuntimeException e) {
            // An unknown enum name, an empty type field or fewer than five fields throws above,
            // and read reports each of these as null.
            return null;
        }
    }

    private static String name(Enum<?> value) {
        return value == null ? "" : value.name();
    }
}
