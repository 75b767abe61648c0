package com.popoko.serializable.tile;

/**
 * A position on a board; Cell is the grid one.
 */
public interface Coordinate {
}
