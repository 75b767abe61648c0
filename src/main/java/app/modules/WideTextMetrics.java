/*
 * Single-constant enum; one shared instance covers every wide-caption language.
 */
package app.modules;

/**
 * Metrics of the languages whose captions run long (French, Indonesian).
 */
public enum WideTextMetrics implements TextMetrics {
    INSTANCE
}
