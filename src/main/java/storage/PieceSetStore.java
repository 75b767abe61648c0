/*
 * Holds the selected piece set in memory; save only overwrites the field and writes nothing
 * anywhere else.
 */
package storage;

/** The piece set the board draws with (a PieceSetData.PieceSetItem name). */
public final class PieceSetStore {
    public String selected;

    public PieceSetStore(String selected) {
        this.selected = selected;
    }

    public void save(String name) {
        selected = name;
    }
}
