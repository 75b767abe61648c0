/*
 * A single-method source of label text that implementations supply on demand.
 */
package app.di;

/**
 * Supplies a label text.
 */
public interface LabelProvider {
    String getLabel();
}
