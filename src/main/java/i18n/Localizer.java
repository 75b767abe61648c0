/*
 * Declares text lookup by a bundle name and a key.
 */
package i18n;

/**
 * The UI's text by bundle and English key (localization.Localizer implements it).
 */
public interface Localizer extends zb.Localizer {
    String get(String bundle, String key);
}
