package app.modules;

/**
 * How text of the current language is measured; one instance per script family.
 */
public interface TextMetrics {
}
