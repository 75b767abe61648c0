/*
 * Single-constant enum, so all Japanese text shares one metrics instance.
 */
package app.modules;

/**
 * Metrics of Japanese text.
 */
public enum JapaneseTextMetrics implements TextMetrics {
    INSTANCE
}
