/*
 * Turns a numeric player level or an AI difficulty into display text; the two methods are
 * independent.
 */
package app.formatting;

import com.popoko.serializable.settings.AIDifficulty;

/**
 * Texts for a player level and an AI difficulty; null when there is none.
 */
public interface LabelFormatter {
    String formatLevel(int level);

    String format(AIDifficulty difficulty);
}
