/*
 * Immutable request: load set to true asks for a load and false for a save, and data is the
 * current game, with both callbacks kept alongside.
 */
package saves;

/**
 * A save or load handed to the save screen or the cloud saved games: the current game, what runs
 * after a load and after a save, and which of the two is asked for.
 */
public final class SaveRequest {
    public final SaveData data;
    public final Runnable onLoaded;
    public final Runnable onSaved;
    public final boolean load;

    public SaveRequest(SaveData data, Runnable onLoaded, Runnable onSaved, boolean load) {
        this.data = data;
        this.onLoaded = onLoaded;
        this.onSaved = onSaved;
        this.load = load;
    }
}
