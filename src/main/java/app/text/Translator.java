/*
 * Has a single method, so a lambda or method reference can serve as one.
 */
package app.text;

/**
 * Gives the text shown for a key in the current language.
 */
public interface Translator {
    String translate(String key);
}
