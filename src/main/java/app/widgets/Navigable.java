/*
 * Navigation reads an actor's Neighbors through this interface to decide where focus moves next.
 */
package app.widgets;

/**
 * An actor that keyboard and gamepad navigation can reach, with its declared neighbours.
 */
public interface Navigable {
    Neighbors getNeighbors();
}
