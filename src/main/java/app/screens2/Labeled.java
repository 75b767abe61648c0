package app.screens2;

/**
 * A label paired with an index. DefaultLabeled returns an empty label and index 1.
 */
public interface Labeled {
    String getLabel();
    int getIndex();
}
