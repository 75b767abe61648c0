package app.screens2;

/**
 * A label paired with an index. DefaultLabeled returns an empty label and index 1.
 */
public interface Labeled {
    String getLabel();
    int getIndex();

    /** The notation type: 1 none, 2 FEN, else SFEN. */
    default int getFormat() {
        return getIndex();
    }

    /** The position in that notation. */
    default String getText() {
        return getLabel();
    }
}
