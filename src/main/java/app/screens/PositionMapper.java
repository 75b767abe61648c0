/*
 * Maps one GridSize to another; with a single abstract method it can be given as a lambda.
 */
package app.screens;

import grid.GridSize;

public interface PositionMapper {
    GridSize map(GridSize base);
}
