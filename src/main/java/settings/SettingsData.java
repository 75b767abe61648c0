package settings;

/**
 * Custom board settings: whether they are on, rows, columns, win length and blocked squares.
 */
public final class SettingsData {
    public final boolean custom;
    public final int rows;
    public final int columns;
    public final int winLength;
    public final boolean blocked;

    public SettingsData(boolean custom, int rows, int columns, int winLength, boolean blocked) {
        this.custom = custom;
        this.rows = rows;
        this.columns = columns;
        this.winLength = winLength;
        this.blocked = blocked;
    }
}
