package app.screens;

import app.board.Position;

/**
 * Mapper that returns the given Position instance itself, never a copy.
 */
public class IdentityTransformer implements PositionMapper {

	@Override
	public Position map(Position p) {
		return p;
	}
}
