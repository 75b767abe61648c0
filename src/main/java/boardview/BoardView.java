/*
 * Abstract zoomable board actor. Subclasses draw a board of a given dimension and theme, lay out
 * its cells to the actor's size and report how far beyond the board edge a touch still counts.
 */
package boardview;

import controls.ZoomableGroup;

/**
 * The board actor of a game screen: it shows a board of the given dimension in the given theme,
 * and can be zoomed.
 */
public abstract class BoardView<TYPE, COORD, DIM> extends ZoomableGroup<TYPE, COORD, DIM> {

    public abstract void setDimension(DIM dimension);

    /** Shows the board in the texture of that name (the board chooser's choice). */
    public abstract void setTheme(String theme);

    /** Places the cells for the actor's current size. */
    public abstract void layoutBoard();

    /** How far beyond the board a touch still counts, on each side. */
    public abstract float marginX();

    /**
     * Vertical counterpart of marginX.
     */
    public abstract float marginY();
}
