/*
 * Constructor arguments come in this order: custom flag, rows, columns, win length,
 * blocked-squares flag.
 */
package settings;

/**
 * Custom board settings: whether they are on, rows, columns, win length and blocked squares.
 */
public final class SettingsData {
    public SettingsData(boolean custom, int rows, int columns, int winLength, boolean blocked) {
    }
}
