/*
 * Maps a locale's language to the store's code, rewriting three legacy codes and passing all
 * others through.
 */
package promotion;

import java.util.Locale;

/**
 * The store's language code for a locale. Java reports Indonesian, Hebrew and Yiddish under their
 * old codes, which the store does not know.
 */
public final class StoreLocales {
    private StoreLocales() {
    }

    public static String resolve(Locale locale) {
        switch (locale.getLanguage()) {
            // For example, an Indonesian locale reports in and resolves to id, while en stays en.
            case "in":
                return "id";
            case "iw":
                return "he";
            case "ji":
                return "yi";
            default:
                return locale.getLanguage();
        }
    }
}
