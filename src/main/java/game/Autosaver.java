/*
 * Serializes the session's current state and stores it under one fixed key, overwriting the
 * previous save.
 */
package game;

import persistence.ByteStore;

/**
 * Keeps the game in play under "autosave" (after each move, and on online updates).
 */
public class Autosaver {
    public static final String KEY = "autosave";

    public final GameSession<?, ?, ?, ?> session;
    public final ByteStore store;

    public Autosaver(GameSession<?, ?, ?, ?> session, ByteStore store) {
        this.session = session;
        this.store = store;
    }

    /**
     * Skips the save before any game exists, since currentState reads the game's dimension and
     * moves.
     */
    public void save() {
        if (session.game() != null) {
            store.save(KEY, StateSerializer.serialize(session.currentState()));
        }
    }
}
