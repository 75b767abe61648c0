/*
 * A single-constant enum, so the JVM keeps exactly one shared instance.
 */
package app.di;

/**
 * The defaults shared by every board: one instance.
 */
public enum SharedDefaults {
    INSTANCE
}
