/*
 * Gives callers a locale's IETF language tag through one static helper, via Locale.toLanguageTag.
 */
package app.util;

import java.util.Locale;

/** The locale's language tag. */
public final class Locales {
    private Locales() {
    }

    /** The IETF language tag of the locale, for example "en-US". */
    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
