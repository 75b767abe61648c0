/*
 * One method that reports the device's language code.
 */
package language;

/**
 * Tells the language the device is set to, as a lower-case ISO 639 code ("en", "ja").
 */
public interface LanguageSource {
    String languageCode();
}
