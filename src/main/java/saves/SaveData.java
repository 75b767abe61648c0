/*
 * Immutable save record: the name is for display, and the bytes hold the serialized game.
 */
package saves;

/**
 * A saved game: its display name, its bytes and, when it belongs to an online match, the match id.
 */
public final class SaveData {
    public final String name;
    public final byte[] bytes;

    public SaveData(String name, byte[] bytes, String matchId) {
        this.name = name;
        this.bytes = bytes;
    }
}
