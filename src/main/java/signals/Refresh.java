/*
 * Three constants, one for each widget kind that can be told to restyle.
 */
package signals;

/**
 * Restyle events on the UI bus, one per kind of widget: each widget re-reads its style and colour.
 */
public enum Refresh {
    BUTTON, LABEL, PANEL
}
