/*
 * A single-method source for the latest move's cell, typed by the caller.
 */
package app.position;

/**
 * Gives the position of the most recent move, or null before any move.
 */
public interface PositionProvider<T> {

    T getLastCell();
}
