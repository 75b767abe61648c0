/*
 * Extends Translator with one board text that implementations may override.
 */
package app.boardtext;

import app.text.Translator;

/**
 * The board's texts in the current language.
 */
public interface BoardText extends Translator {
    /** Text shown over the board instead of the last-move mark; empty for none. */
    default String text() {
        return "";
    }
}
