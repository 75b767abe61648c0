package app.util;

import java.util.Locale;

/** State checks and the locale's language tag. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** The IETF language tag of the locale, for example "en-US". */
    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
