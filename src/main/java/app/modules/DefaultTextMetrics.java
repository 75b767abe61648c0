/*
 * Single-constant enum; its one instance stands for the default metrics.
 */
package app.modules;

/**
 * Metrics of the languages with no special needs.
 */
public enum DefaultTextMetrics implements TextMetrics {
    INSTANCE
}
