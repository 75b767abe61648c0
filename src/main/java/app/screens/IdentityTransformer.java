/*
 * A PositionMapper that changes nothing, returning the very GridSize object it receives.
 */
package app.screens;

import grid.GridSize;

public class IdentityTransformer implements PositionMapper {

	@Override
	public GridSize map(GridSize p) {
		return p;
	}
}
