package app.screens;

import geometry.Position;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface PositionMapper {
    Position map(Position base);
}
