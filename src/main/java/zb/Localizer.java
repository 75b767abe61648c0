/*
 * Two lookups of UI text, each by bundle name and key, both returning a String.
 */
package zb;

/**
 * The UI's text by bundle and English key (localization.Localizer implements it).
 */
public interface Localizer {
    String translate(String bundle, String key);

    String localize(String bundle, String key);
}
