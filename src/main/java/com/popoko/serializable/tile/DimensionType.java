/*
 * Contract for a board shape: a cell count plus iteration over every coordinate; Dimension
 * implements it for grids.
 */
package com.popoko.serializable.tile;

/**
 * The shape of a board: how many positions it has, which are on it, and all of them in order.
 */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD> {
    int getSize();
}
